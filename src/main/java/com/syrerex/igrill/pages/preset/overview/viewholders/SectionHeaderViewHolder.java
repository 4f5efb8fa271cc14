/*
 * Shows a section title string in the header row's text view.
 */
package com.syrerex.igrill.pages.preset.overview.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.views.BindingViewHolder;

public class SectionHeaderViewHolder extends BindingViewHolder<String> {

    @BindView(R.id.section_title)
    TextView headerText;

    public SectionHeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(String item) {
        super.bind(item);
        headerText.setText(item);
    }
}
