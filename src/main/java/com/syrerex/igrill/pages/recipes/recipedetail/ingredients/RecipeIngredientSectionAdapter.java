/*
 * Lists a recipe's ingredient sets, each row holding an optional heading and its own nested list
 * of ingredients. Binding a row creates a new vertical LinearLayoutManager and
 * IngredientListViewAdapter for that set. Each section therefore shows its ingredients through a
 * separate inner RecyclerView that uses this adapter's Context.
 */
package com.syrerex.igrill.pages.recipes.recipedetail.ingredients;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.cms.content.recipes.RecipeIngredientSet;
import com.syrerex.igrill.ui.views.BindingViewHolder;

import java.util.List;

public class RecipeIngredientSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<RecipeIngredientSet> sections;

    RecipeIngredientSectionAdapter(Context context, List<RecipeIngredientSet> sections) {
        this.sections = sections;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecipeIngredientsSectionViewHolder viewHolder = (RecipeIngredientsSectionViewHolder) holder;
        RecipeIngredientSet set = sections.get(position);
        viewHolder.bind(set);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
            .inflate(R.layout.item_recipe_detail_ingredient_section, parent, false);
        // The holder needs the Context to build the nested layout manager and adapter on each
        // bind.
        return new RecipeIngredientsSectionViewHolder(view, context);
    }


    static class RecipeIngredientsSectionViewHolder extends BindingViewHolder<RecipeIngredientSet> {
        @BindView(R.id.ingredientListView)
        RecyclerView _ingredientsListView;
        @BindView(R.id.ingredientTitle)
        TextView _ingredientTitle;

        Context context;

        RecipeIngredientsSectionViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        @Override
        public void bind(RecipeIngredientSet ingredientSet) {
            super.bind(ingredientSet);

            // A null or empty heading hides the title with GONE, so the section's list moves up
            // with no blank line above it.
            boolean hasHeaderText = !TextUtils.isEmpty(ingredientSet.getHeading());
            _ingredientTitle.setVisibility(hasHeaderText ? View.VISIBLE : View.GONE);
            _ingredientTitle.setText(ingredientSet.getHeading());

            // Fixed size tells RecyclerView that changes to the adapter's content do not change
            // this view's own size, so it can skip a relayout for them.
            _ingredientsListView.setHasFixedSize(true);
            LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            _ingredientsListView.setLayoutManager(manager);

            // A new adapter on every bind replaces whatever a recycled holder showed before. For
            // example, a holder reused from section 0 for section 2 drops section 0's ingredients.
            IngredientListViewAdapter ingredientListViewAdapter = new IngredientListViewAdapter(context, ingredientSet.getIngredients());
            _ingredientsListView.setAdapter(ingredientListViewAdapter);
        }
    }
}
