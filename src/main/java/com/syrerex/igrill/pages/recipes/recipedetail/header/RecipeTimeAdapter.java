/*
 * Lists a recipe's times inside the header's grid, one row per RecipeTime. Each row shows the
 * time's type and display value, and the row bound at the last position hides its divider.
 */
package com.syrerex.igrill.pages.recipes.recipedetail.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.cms.content.recipes.RecipeTime;
import com.syrerex.igrill.ui.views.BindingViewHolder;

import java.util.List;

public class RecipeTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is stored as passed. getItemCount and onBindViewHolder read it directly, so it must
     * not be null.
     */
    private List<RecipeTime> recipeTimes;
    private Context context;

    public RecipeTimeAdapter(Context context, List<RecipeTime> recipeTimes) {
        this.recipeTimes = recipeTimes;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return recipeTimes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecipeTimeViewHolder timeViewHolder = (RecipeTimeViewHolder) holder;
        timeViewHolder.bind(recipeTimes.get(position));

        // With three times, only position 2 hides its divider. INVISIBLE keeps the divider's space
        // in the layout.
        if (position == recipeTimes.size() - 1) {
            timeViewHolder.hideDivider();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row gets the parent's layout params while RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context)
            .inflate(R.layout.item_recipe_detail_time, parent, false);
        return new RecipeTimeViewHolder(view);
    }

    static class RecipeTimeViewHolder extends BindingViewHolder<RecipeTime> {
        @BindView(R.id.recipeTimeType)
        TextView _recipeTimeType;
        @BindView(R.id.recipeTime)
        TextView _recipeTime;
        @BindView(R.id.dividerTime)
        View _recipeTimeDivider;

        public RecipeTimeViewHolder(View itemView) {
            super(itemView);
        }

        private void hideDivider() {
          _recipeTimeDivider.setVisibility(View.INVISIBLE);
        }

        @Override
        public void bind(RecipeTime time) {
            super.bind(time);
            _recipeTime.setText(time.getDisplayValue());
            _recipeTimeType.setText(time.getType());
        }
    }
}
