/*
 * Lists FoodCategory2 items in a RecyclerView. BaseAdapter holds the items and the click listener,
 * while this class inflates one item_foodcategory row per holder and binds the item at each
 * position to it.
 */
package com.syrerex.igrill.pages.grillsetup.foodcategory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.pages.grillsetup.BaseAdapter;

class FoodCategoryAdapter extends BaseAdapter<FoodCategory2, FoodCategoryViewHolder> {

    // region Creation & Initialization
    public FoodCategoryAdapter(BaseAdapter.Listener<FoodCategory2> clickListener) {
        super(clickListener);
    }
    // endregion

    // region RecyclerView.Adapter
    @Override
    public void onBindViewHolder(FoodCategoryViewHolder viewHolder, int position) {
        // The whole FoodCategory2 object goes to the holder, which reads both the title and the
        // image resource from it.
        final FoodCategory2 foodCategory = getItem(position);
        viewHolder.bind(foodCategory);
    }

    @Override
    public FoodCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foodcategory, parent, false);
        return new FoodCategoryViewHolder(view, getClickListener());
    }

    // endregion
}
