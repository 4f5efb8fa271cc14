/*
 * Doneness screen without a knob: it shows the subcategory title and the name of the first level,
 * while the shared base code supplies the temperature and the buttons. Progress stays 0, so when
 * the levels load the presenter publishes index 0; that level's temperature appears and the start
 * button reports it.
 */
package com.syrerex.igrill.pages.grillsetup.doneness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.chartdata.FoodSubCategory2;

import java.util.List;

public class SingleDonenessFragment extends AbstractDonenessFragment {
    public static SingleDonenessFragment newInstance(FoodSubCategory2 foodSubcategory, boolean lastStep) {
        Bundle args = new Bundle();
        args.putParcelable("arg_foodsubcategory", foodSubcategory);
        args.putBoolean("last_step", lastStep);

        SingleDonenessFragment fragment = new SingleDonenessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.doneness_title)
    TextView _title;

    @BindView(R.id.doneness_subtitle)
    TextView _subtitle;

    @Override
    public void onDonenessChosen(FoodCategoryInfo firstDonenessLevel) {
        getFragmentHost().onSpecificationSelected(firstDonenessLevel);
    }

    @Override
    public void showDonenessLevels(List<FoodCategoryInfo> donenessLevels) {
        // Requires at least one level; only the first one is shown.
        _subtitle.setText(donenessLevels.get(0).getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injected before inflation, so the base onViewCreated finds presenter and viewHelper.
        IGrillApplication.getAppComponent().inject(this);
        return inflater.inflate(R.layout.fragment_grillsetup_single_doneness, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base class has already attached the presenter by now; the subcategory is read again
        // only for its title.
        FoodSubCategory2 foodSubcategory = getArguments().getParcelable("arg_foodsubcategory");
        if (foodSubcategory == null) {
            throw new IllegalStateException("Foodsubcategory cannot be null.");
        }
        _title.setText(foodSubcategory.getTitle());
    }

    @Override
    public void showTemperature(int temperature) {
        _targetTemperature.setText(String.valueOf(temperature));
    }
}
