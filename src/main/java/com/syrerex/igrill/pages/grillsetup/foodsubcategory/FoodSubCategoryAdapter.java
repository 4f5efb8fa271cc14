/*
 * Lists FoodSubCategory2 items in a RecyclerView. BaseAdapter keeps the items and the click
 * listener, while each row is inflated from item_foodsubcategory and shows only its title.
 */
package com.syrerex.igrill.pages.grillsetup.foodsubcategory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.pages.grillsetup.BaseAdapter;

class FoodSubCategoryAdapter extends BaseAdapter<FoodSubCategory2, FoodSubCategoryViewHolder> {

    // region Creation & Initialization
    public FoodSubCategoryAdapter(BaseAdapter.Listener<FoodSubCategory2> clickListener) {
        super(clickListener);
    }
    // endregion

    // region RecyclerView.Adapter
    @Override
    public void onBindViewHolder(FoodSubCategoryViewHolder viewHolder, int position) {
        final FoodSubCategory2 subCategory = getItem(position);
        // The holder is typed on String, so it receives only the title, not the FoodSubCategory2
        // item.
        viewHolder.bind(subCategory.getTitle());
    }

    @Override
    public FoodSubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foodsubcategory, parent, false);
        return new FoodSubCategoryViewHolder(view, getClickListener());
    }
    // endregion
}
