/*
 * Shows the subcategories of one FoodCategory2 together with its image and title, plus a
 * guidelines link that opens BrowserActivity. The category arrives through the arguments set by
 * newInstance and is handed to the injected presenter in onCreateView. onViewCreated builds the
 * list and attaches the view, and the presenter then fills the image, title and rows. The same
 * arguments bundle keeps the list's scroll state between view recreations, and row taps go
 * straight to the host's onDonenessSelected.
 */
package com.syrerex.igrill.pages.grillsetup.foodsubcategory;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.base.decoration.DividerItemDecoration;
import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.pages.browser.BrowserActivity;
import com.syrerex.igrill.pages.grillsetup.GrillSetupFragment;
import com.syrerex.igrill.pages.grillsetup.GrillSetupView;

import java.util.List;

public class FoodSubCategoryFragment extends GrillSetupFragment implements FoodSubCategoryView {

    @BindView(R.id.title) TextView _title;
    @BindView(R.id.foodsubcategory_picker) RecyclerView _foodSubCategoryPicker;
    @BindView(R.id.food_category_image) ImageView _foodCategoryImage;
    @BindView(R.id.usda_guidelines_link) TextView _usdaGuidelinesLink;

    FoodSubCategoryPresenter presenter;
    private FoodSubCategoryAdapter adapter;

    public static FoodSubCategoryFragment newInstance(FoodCategory2 foodCategory) {
        Bundle arguments = new Bundle();
        // The category travels as a Parcelable argument so it is available again in onCreateView;
        // this key must match the one read there.
        arguments.putParcelable("arg_foodcategory", foodCategory);

        FoodSubCategoryFragment fragment = new FoodSubCategoryFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void setupRecyclerView() {
        // The host is cast to GrillSetupView, so a host that does not implement it causes a
        // ClassCastException on the first tap. A selected row is sent there directly, without
        // going through the presenter.
        adapter = new FoodSubCategoryAdapter(foodSubCategory -> ((GrillSetupView) getFragmentHost()).onDonenessSelected(foodSubCategory));
        _foodSubCategoryPicker.setAdapter(adapter);
        _foodSubCategoryPicker.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // software layer for the dotted separators
        _foodSubCategoryPicker.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // draw dotted line separator
        Drawable separator = ContextCompat.getDrawable(getContext(), R.drawable.dotted_line_black);
        final int height = getContext().getResources().getDimensionPixelSize(R.dimen.dotted_line_height);
        _foodSubCategoryPicker.addItemDecoration(new DividerItemDecoration(separator, height));
    }

    private void openUsdaGuidelines() {
        final Intent intent = new Intent(getActivity(), BrowserActivity.class);
        intent.putExtra("url", getString(R.string.url_usda_guidelines));
        intent.putExtra("title", getString(R.string.grillsetup_caption_foodsubcategory));
        startActivity(intent);
    }

    private void restorePickerState() {
        final Bundle arguments = getArguments();
        // With no arguments or no saved state, as on first display, the list stays at its default
        // position.
        if (arguments == null) return;

        final Parcelable savedState = arguments.getParcelable("state_picker");
        if (savedState == null) return;

        _foodSubCategoryPicker.getLayoutManager().onRestoreInstanceState(savedState);
    }

    @Override
    public void showFoodCategoryImage(int imageId) {
        _foodCategoryImage.setImageResource(imageId);
    }

    @Override
    public void showFoodSubCategories(List<FoodSubCategory2> foodSubCategories) {
        adapter.setItems(foodSubCategories);

        // Restoring runs after setItems so the saved scroll position applies to a list that
        // already has its rows.
        restorePickerState();
    }

    @Override
    public void showTitle(String title) {
        _title.setText(title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IGrillApplication.getAppComponent().inject(this);
        // The presenter must get its category before onViewCreated calls attachView, which throws
        // IllegalStateException when none is set.
        presenter.setFoodCategory(getArguments().getParcelable("arg_foodcategory"));
        return inflater.inflate(R.layout.fragment_grillsetup_foodsubcategory, container, false);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();

        // Layout manager state is written into the arguments bundle rather than
        // savedInstanceState. This way it survives the view being destroyed and recreated while
        // the fragment stays, and restorePickerState reads it back.
        getArguments().putParcelable("state_picker", _foodSubCategoryPicker.getLayoutManager().onSaveInstanceState());

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecyclerView();
        _usdaGuidelinesLink.setVisibility(getResources().getBoolean(R.bool.show_usda_guidelines_link) ? View.VISIBLE : View.GONE);
        _usdaGuidelinesLink.setOnClickListener(v -> openUsdaGuidelines());

        // attachView comes after setupRecyclerView because the presenter's loaded list goes to
        // adapter.setItems.
        presenter.attachView(this);

        getFragmentHost().setTitle(getString(R.string.grillsetup_screentitle_foodsubcategory));
    }
}
