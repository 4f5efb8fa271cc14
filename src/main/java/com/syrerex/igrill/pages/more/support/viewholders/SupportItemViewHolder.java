/*
 * Shows one support menu row, filling an icon drawable, a text label and an optional arrow from a
 * SupportItem each time the row is bound, while click handling stays with the base holder.
 */
package com.syrerex.igrill.pages.more.support.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.syrerex.igrill.R;

import com.syrerex.igrill.pages.more.support.items.SupportItem;
import com.syrerex.igrill.ui.views.ClickableAdapter;

public class SupportItemViewHolder extends BaseSupportViewHolder<SupportItem> {

    @BindView(R.id.icon)
    ImageView _icon;

    @BindView(R.id.label)
    TextView _label;

    @BindView(R.id.arrow)
    ImageView _arrow;

    public SupportItemViewHolder(final View view, final ClickableAdapter.OnItemClickListener onItemClickListener) {
        super(view, onItemClickListener);
    }

    @Override
    public void bind(final SupportItem item) {
        super.bind(item);

        // getIcon() is used as a drawable resource id.
        _icon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), item.getIcon()));
        _label.setText(item.getLabel());
        // INVISIBLE keeps the arrow's space in the layout, so the row's layout does not shift
        // between items with and without an arrow.
        _arrow.setVisibility(item.getHasArrow() ? View.VISIBLE : View.INVISIBLE);
    }
}
