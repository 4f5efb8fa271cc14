/*
 * Holds one subcategory row. bind passes the String item to ClickableViewHolder.bind first, then
 * writes it into the _title view that the view binding fills.
 */
package com.syrerex.igrill.pages.grillsetup.foodsubcategory;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.views.ClickableAdapter;
import com.syrerex.igrill.ui.views.ClickableViewHolder;

public class FoodSubCategoryViewHolder extends ClickableViewHolder<String> {
    @BindView(R.id.title) public TextView _title;

    public FoodSubCategoryViewHolder(View itemView, ClickableAdapter.OnItemClickListener clickListener) {
        super(itemView, clickListener);
    }

    @Override
    public void bind(String item) {
        super.bind(item);

        _title.setText(item);
    }
}
