/*
 * Shows a grill-setup step with a vertical list of food categories. onCreateView injects the
 * presenter, and onViewCreated builds the adapter and then attaches the view, after which the
 * presenter loads the categories and calls showFoodCategories. A tap goes from the adapter to
 * presenter.selectFoodCategory, back to onFoodCategorySelected, and on to the fragment host.
 */
package com.syrerex.igrill.pages.grillsetup.foodcategory;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.base.decoration.DividerItemDecoration;
import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.pages.grillsetup.GrillSetupFragment;

import java.util.List;

public class FoodCategoryFragment extends GrillSetupFragment implements FoodCategoryView {

    @BindView(R.id.food_type_picker) RecyclerView _foodCategoryPicker;

    /**
     * Set by injection in onCreateView and null before that.
     */
    FoodCategoryPresenter presenter;
    private FoodCategoryAdapter adapter;

    private void setupRecyclerView() {
        adapter = new FoodCategoryAdapter(foodCategory -> presenter.selectFoodCategory(foodCategory));
        _foodCategoryPicker.setAdapter(adapter);
        _foodCategoryPicker.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // software layer for the dotted separators
        _foodCategoryPicker.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // draw dotted line separator
        Drawable separator = ContextCompat.getDrawable(getContext(), R.drawable.dotted_line_black);
        final int height = getContext().getResources().getDimensionPixelSize(R.dimen.dotted_line_height);
        _foodCategoryPicker.addItemDecoration(new DividerItemDecoration(separator, height));
    }

    @Override
    public void onFoodCategorySelected(FoodCategory2 foodCategory) {
        getFragmentHost().onFoodCategorySelected(foodCategory);
    }

    @Override
    public void showFoodCategories(List<FoodCategory2> foodCategories) {
        adapter.setItems(foodCategories);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs here, before the view exists, so presenter is set by the time
        // onViewCreated attaches it.
        IGrillApplication.getAppComponent().inject(this);
        return inflater.inflate(R.layout.fragment_grillsetup_foodcategory, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setupRecyclerView must run before attachView, because the presenter's result goes to
        // showFoodCategories, which calls adapter.setItems and would fail on a null adapter.
        setupRecyclerView();
        presenter.attachView(this);
    }
}
