/*
 * Opens the main page straight on the recipes tab, waits for the CMS content to load, then finds a
 * recipe by its title text and climbs to the view that handles taps. The tap only records the
 * start of the detail page, so the page is built by hand from the captured intent, and its text is
 * checked for the recipe's title and description.
 */
package com.syrerex.igrill.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syrerex.igrill.pages.main.MainActivity;
import com.syrerex.igrill.pages.recipes.RecipeDetailActivity;
import com.syrerex.igrill.standin.HostRadios;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The recipes tab lists the CMS video tips and recipes; tapping a recipe opens its detail page with
 * its description.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipesPageTest {

    @Test
    public void recipesTabListsTheCmsRecipesAndOpensOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.createShowRecipesIntent(context)).setup().get();
        HostRadios.settle(Duration.ofSeconds(2));
        View root = main.getWindow().getDecorView();
        assertNotNull(OnScreen.find(root, "Caring for your probes"));
        View recipe = OnScreen.find(root, "Garlic Butter Ribeye");
        // The failure message carries every text on screen, so a missing recipe shows what was
        // listed instead.
        assertNotNull(OnScreen.texts(root), recipe);

        // The matched text view may be a child of the tappable row, so parents are walked until
        // one has a click listener.
        while (!recipe.hasOnClickListeners()) {
            recipe = (View) recipe.getParent();
        }
        recipe.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(RecipeDetailActivity.class.getName(), opened.getComponent().getClassName());

        Activity detail = Robolectric.buildActivity(RecipeDetailActivity.class, opened).setup().get();
        HostRadios.settle(Duration.ofSeconds(1));
        String shown = OnScreen.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Garlic Butter Ribeye") && shown.contains("Thick ribeye steaks seared over direct heat and finished with garlic butter."));
    }
}
