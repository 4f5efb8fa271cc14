/*
 * Runs the doneness step of grill setup, with logic shared by the knob screen and the single-level
 * screen. onViewCreated passes the food subcategory from the arguments to DonenessPresenter and
 * attaches the view. The presenter then calls back through DonenessView to show levels and
 * temperature, to toggle the add-preset button and to report a chosen level or a new preset. The
 * start and add-preset buttons send their clicks to the presenter. New presets go to the
 * GrillSetupListener host, which is kept from onAttach until onDetach.
 */
package com.syrerex.igrill.pages.grillsetup.doneness;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.pages.grillsetup.GrillSetupFragment;
import com.syrerex.igrill.pages.grillsetup.GrillSetupListener;
import com.syrerex.igrill.utils.MeasurementUnitHelper;

import javax.inject.Inject;

public abstract class AbstractDonenessFragment extends GrillSetupFragment implements DonenessView {
    @BindView(R.id.button_start)
    Button _startButton;

    @BindView(R.id.target_temperature)
    TextView _targetTemperature;

    @BindView(R.id.target_measurement_unit)
    TextView _targetMeasurementUnit;

    @BindView(R.id.button_add_preset)
    ImageButton _addPresetButton;

    @BindView(R.id.icon_add_preset)
    ImageView _iconAddPreset;

    @Inject
    DonenessPresenter presenter;

    @Inject
    MeasurementUnitHelper viewHelper;

    private GrillSetupListener listener;

    @Override
    public void onPresetAdded(String foodcut, String cutcode, String donenessLevelKey) {
        if (listener != null) {
            listener.createPreset(foodcut, cutcode, donenessLevelKey);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof GrillSetupListener) {
            listener = (GrillSetupListener) context;
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching first ends the presenter's grill-connection subscription before the views are
        // released.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // The arguments must come from one of the newInstance factories; without them
        // getArguments() returns null and this line fails.
        FoodSubCategory2 foodSubCategory = args.getParcelable("arg_foodsubcategory");
        // The subcategory must be set before attachView, because attachView loads the doneness
        // levels for it straight away.
        presenter.setFoodSubcategory(foodSubCategory);
        presenter.attachView(this);

        viewHelper.setUnitText(_targetMeasurementUnit);

        _startButton.setOnClickListener(view1 -> presenter.chooseDoneness());
        // On the last setup step the button reads as start grilling, otherwise as set doneness;
        // either way a click calls chooseDoneness.
        _startButton.setText(getString(getArguments().getBoolean("last_step")
                ? R.string.grillsetup_button_start_grilling : R.string.button_set_doneness));
        // Add preset starts disabled and is enabled only when the presenter reports a connected
        // grill.
        disableAddPreset();
        _addPresetButton.setOnClickListener(view12 -> presenter.savePreset());
        getFragmentHost().setTitle(getString(R.string.grillsetup_screentitle_doneness));
    }

    @Override
    public void enableAddPreset() {
        _addPresetButton.setEnabled(true);
    }

    @Override
    public void disableAddPreset() {
        _addPresetButton.setEnabled(false);
    }

}
