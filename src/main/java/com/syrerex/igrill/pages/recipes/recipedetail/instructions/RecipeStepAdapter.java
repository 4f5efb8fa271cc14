/*
 * Lists a recipe's instructions as rows. onCreateViewHolder inflates the step item layout, and
 * onBindViewHolder hands the instruction at that position to the nested holder, which writes the
 * step text and a numbered title. The list given to the constructor is read directly for both the
 * count and the items.
 */
package com.syrerex.igrill.pages.recipes.recipedetail.instructions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.cms.content.recipes.RecipeInstruction;
import com.syrerex.igrill.ui.views.BindingViewHolder;

import java.util.List;

public class RecipeStepAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RecipeInstruction> steps;
    private Context context;

    RecipeStepAdapter(Context context, List<RecipeInstruction> steps) {
        this.steps = steps;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return steps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only this holder type, whatever the
        // view type.
        RecipeInstructionViewHolder holder = (RecipeInstructionViewHolder) viewHolder;
        holder.bind(steps.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent for its layout params but not attached; the
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recipe_detail_instruction_step, viewGroup, false);
        return new RecipeInstructionViewHolder(view);
    }

    static class RecipeInstructionViewHolder extends BindingViewHolder<RecipeInstruction> {

        @BindView(R.id.recipeStep)
        TextView _recipeStep;

        @BindView(R.id.instructionTitle)
        TextView _instructionTitle;

        Context context;

        RecipeInstructionViewHolder(View view) {
            super(view);

            context = view.getContext();
        }

        @Override
        public void bind(RecipeInstruction step) {
            super.bind(step);

            _recipeStep.setText(step.getStep());
            // Titles count from one: the row at adapter position 0 gets 1 in the recipe_step
            // string, and position 2 gets 3.
            int adapterPosition = getAdapterPosition() + 1;
            _instructionTitle.setText(context.getString(R.string.recipe_step, adapterPosition));
        }
    }
}
