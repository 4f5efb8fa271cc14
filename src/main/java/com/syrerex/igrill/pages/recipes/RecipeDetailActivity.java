/*
 * Shows one recipe as a vertical list and closes when the floating button is tapped. createIntent
 * stores the recipe under the "recipe" extra, and onCreate reads it back with getSerializableExtra
 * under the same key, so the key and the Serializable form must stay in step. The whole recipe
 * goes to RecipeDetailAdapter, which builds the rows.
 */
package com.syrerex.igrill.pages.recipes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syrerex.igrill.R;
import com.syrerex.igrill.base.BaseActivity;
import com.syrerex.igrill.cms.content.recipes.Recipe;
import com.syrerex.igrill.pages.recipes.recipedetailadapters.RecipeDetailAdapter;

public class RecipeDetailActivity extends BaseActivity {

    @BindView(R.id.floatingActionButton)
    FloatingActionButton _closeButton;
    @BindView(R.id.recipeDetailRecyclerView)
    RecyclerView _recipeDetailRecyclerView;

    public static Intent createIntent(Context context, Recipe recipe) {
        return new Intent(context, RecipeDetailActivity.class).putExtra("recipe", recipe);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_detail);

        // If the activity was started without this extra, recipe is null and is passed to the
        // adapter as it is.
        Recipe recipe = (Recipe) getIntent().getSerializableExtra("recipe");

        // Tells RecyclerView that adapter changes never change its own size, so it can skip
        // re-measuring itself on updates.
        _recipeDetailRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        _recipeDetailRecyclerView.setLayoutManager(linearLayoutManager);
        RecipeDetailAdapter recipesVerticalAdapter = new RecipeDetailAdapter(this, recipe);
        _recipeDetailRecyclerView.setAdapter(recipesVerticalAdapter);

        // Closing takes the same path as the system back action.
        _closeButton.setOnClickListener(view -> onBackPressed());

    }

}
