/*
 * Shows doneness as a DonenessKnob that the user turns to a level. Each progress change goes to
 * the presenter, which picks the level and shows its temperature. The two factories pack the
 * subcategory and flags into the arguments. The edit variant also carries a level key, and the
 * knob jumps to it once the levels arrive. Progress is kept across recreation through the
 * saved-state bundle.
 */
package com.syrerex.igrill.pages.grillsetup.doneness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.chartdata.FoodSubCategory2;

import java.util.List;

public class DonenessFragment extends AbstractDonenessFragment {
    @BindView(R.id.knob)
    DonenessKnob _knob;

    private void applyEditMode() {
        Bundle args = getArguments();
        // Edit mode hides the preset controls and restores the stored level. It must run after
        // setDonenessLevels, because the knob looks the key up in its level list and throws if the
        // key is not found.
        boolean editMode = args.getBoolean("edit_mode", false);
        if (editMode) {
            _addPresetButton.setVisibility(View.GONE);
            _iconAddPreset.setVisibility(View.GONE);
            String currentDoneness = args.getString("doneness_level_key");
            _knob.setDonenessLevel(currentDoneness);
        }
    }

    public static DonenessFragment newInstance(FoodSubCategory2 foodSubcategory, boolean lastStep) {
        Bundle args = new Bundle();
        args.putParcelable("arg_foodsubcategory", foodSubcategory);
        args.putBoolean("last_step", lastStep);

        DonenessFragment fragment = new DonenessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static DonenessFragment newEditInstance(FoodSubCategory2 foodSubcategory,
                                                   boolean editMode, boolean lastStep, String donenessLevelKey) {
        Bundle args = new Bundle();
        args.putParcelable("arg_foodsubcategory", foodSubcategory);
        args.putBoolean("edit_mode", editMode);
        args.putBoolean("last_step", lastStep);
        args.putString("doneness_level_key", donenessLevelKey);

        DonenessFragment fragment = new DonenessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showDonenessLevels(List<FoodCategoryInfo> foodCategoryInfoList) {
        _knob.setDonenessLevels(foodCategoryInfoList);
        applyEditMode();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before inflation, so presenter and viewHelper already exist when the base
        // onViewCreated uses them.
        IGrillApplication.getAppComponent().inject(this);
        return inflater.inflate(R.layout.fragment_grillsetup_doneness, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Progress is stored here and fed back to the presenter in onViewCreated when the view is
        // recreated.
        outState.putFloat("saved_progress", presenter.getProgress());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Knob progress goes straight to the presenter. A restored value is applied after that,
        // and the presenter keeps it until the levels load, then publishes the matching level.
        _knob.setOnProgressListener(progress -> presenter.setProgress(progress));
        if (savedInstanceState != null) {
            presenter.setProgress(savedInstanceState.getFloat("saved_progress"));
        }
    }

    @Override
    public void showTemperature(int temperature) {
        _targetTemperature.setText(String.valueOf(temperature));
    }

    @Override
    public void onDonenessChosen(FoodCategoryInfo donenessLevel) {
        getFragmentHost().onSpecificationSelected(donenessLevel);
    }
}
