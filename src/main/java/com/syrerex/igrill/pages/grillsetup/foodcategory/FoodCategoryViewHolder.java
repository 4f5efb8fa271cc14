package com.syrerex.igrill.pages.grillsetup.foodcategory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.ui.views.ClickableAdapter;
import com.syrerex.igrill.ui.views.ClickableViewHolder;

class FoodCategoryViewHolder extends ClickableViewHolder<FoodCategory2> {
    @BindView(R.id.food_category_image) ImageView _imageView;
    @BindView(R.id.food_category_name) TextView _foodCategoryName;

    FoodCategoryViewHolder(View itemView, ClickableAdapter.OnItemClickListener clickListener) {
        super(itemView, clickListener);
    }

    @Override
    public void bind(FoodCategory2 item) {
        super.bind(item);

        _foodCategoryName.setText(item.getTitle());
        // The image res id is used directly as a drawable resource id, so getImageResId() must return a
        // valid drawable.
        _imageView.setImageResource(item.getImageResId());
    }
}
