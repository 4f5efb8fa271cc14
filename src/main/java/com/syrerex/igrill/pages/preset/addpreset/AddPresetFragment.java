/*
 * Screen for naming and saving a new temperature preset, built either for one target temperature
 * with a probe type or for a low/high range. The two factory methods store the temperatures in the
 * fragment arguments. onViewCreated attaches the presenter, reads those arguments back and hands
 * them to it, and the presenter calls back into this view to show a description and to toggle the
 * save button. Edits to the name field ask the presenter to re-check the button, the save button
 * starts the presenter's save, and a saved preset is passed to the host to confirm.
 */
package com.syrerex.igrill.pages.preset.addpreset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.GrillPreset;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.ProbeType;
import com.syrerex.igrill.connection.UnitSystem;
import com.syrerex.igrill.pages.preset.PresetFragment;
import com.syrerex.igrill.utils.MeasurementUnitHelper;

/**
 * A fragment which lets the user add a new preset having a range or peak type.
 */

public class AddPresetFragment extends PresetFragment implements AddPresetView {

    /**
     * Argument keys. onViewCreated takes the peak path whenever ARG_TARGET_TEMP is present and the
     * range path otherwise, so the target keys decide the mode.
     */
    private static final String ARG_TARGET_TEMP = "arg_target_temperature";
    private static final String ARG_SESSION_TYPE = "arg_session_type";
    private static final String ARG_LOW_TEMP = "arg_low_temperature";
    private static final String ARG_HIGH_TEMP = "arg_high_temperature";

    /**
     * Filled by the members injector from onCreate and null until then. onViewCreated uses it
     * immediately.
     */
    AddPresetPresenter presenter;
    MeasurementUnitHelper temperatureFormatter;

    @BindView(R.id.preset_description) TextView _presetDescriptionText;
    @BindView(R.id.preset_name_edittext) EditText _presetNameEditText;
    @BindView(R.id.button_save) Button _savePresetButton;


    /**
     * Builds the peak-preset screen: the target goes in as a Parcelable and the probe type as a
     * Serializable, matching how onViewCreated reads them back.
     */
    public static AddPresetFragment newInstanceForTarget(TemperatureValue2 targetTemperature,
                                                         ProbeType sessionType) {

        Bundle args = new Bundle();
        args.putParcelable(ARG_TARGET_TEMP, targetTemperature);
        args.putSerializable(ARG_SESSION_TYPE, sessionType);

        AddPresetFragment fragment = new AddPresetFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public AddPresetFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which calls the injected presenter straight away.
        IGrillApplication.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_preset, container, false);
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the super call tears the view down.
        presenter.detachView();
        super.onDestroyView();
    }

    @OnTextChanged(R.id.preset_name_edittext)
    void onPresetNameChanged() {
        presenter.updateSaveButton();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching disables save, and it has to come before the init calls below because they
        // call back into the presenter's view.
        presenter.attachView(this);

        Bundle args = getArguments();
        // Both factories always set arguments. Failing here gives a clear message instead of a
        // null dereference later in the presenter.
        if (args == null) {
            throw new NullPointerException("null fragment arguments");
        }

        // In the range branch an absent low or high key reads as null from the Bundle, and that
        // null is passed on to the presenter.
        if (args.containsKey(ARG_TARGET_TEMP)) {
            TemperatureValue2 targetTemp = args.getParcelable(ARG_TARGET_TEMP);
            ProbeType sessionType = (ProbeType) args.getSerializable(ARG_SESSION_TYPE);
            presenter.initWithTarget(targetTemp, sessionType);
        } else {
            TemperatureValue2 lowTemp = args.getParcelable(ARG_LOW_TEMP);
            TemperatureValue2 highTemp = args.getParcelable(ARG_HIGH_TEMP);
            presenter.initWithRange(lowTemp, highTemp);
        }

        // Clicks go straight to the presenter, which disables the button until the save succeeds
        // or fails.
        _savePresetButton.setOnClickListener(view1 -> presenter.savePreset());
        getFragmentHost().setTitle(getString(R.string.new_preset_title));
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        _savePresetButton.setEnabled(enabled);
    }

    @Override
    public String getPresetName() {
        // Trimmed, so a name made only of spaces counts as empty and keeps save disabled. The
        // trimmed text is also the name that gets stored.
        return _presetNameEditText.getText().toString().trim();
    }

    @Override
    public void showPeakDescription(int temperatureValue, UnitSystem unit) {
        String unitString = temperatureFormatter.getUnitLabel(unit);
        _presetDescriptionText.setText(getString(R.string.preset_description_peak,
                String.valueOf(temperatureValue),
                unitString));
    }

    @Override
    public void showPreset(GrillPreset preset) {
        // Hands the saved preset to the host to confirm; this fragment shows no confirmation
        // itself.
        getFragmentHost().confirmPreset(preset);
    }

    /**
     * Range counterpart of newInstanceForTarget. Because it sets no target key, onViewCreated
     * takes the range branch.
     */
    public static AddPresetFragment newInstanceForRange(TemperatureValue2 lowTemperature,
                                                         TemperatureValue2 highTemperature) {

        Bundle args = new Bundle();
        args.putParcelable(ARG_LOW_TEMP, lowTemperature);
        args.putParcelable(ARG_HIGH_TEMP, highTemperature);
        AddPresetFragment fragment = new AddPresetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showRangeDescription(int lowTemp, int highTemp, UnitSystem unit) {
        // Like the peak description, but with three placeholders: low, high, then the unit label.
        String unitString = temperatureFormatter.getUnitLabel(unit);
        _presetDescriptionText.setText(getString(R.string.preset_description_range,
                String.valueOf(lowTemp),
                String.valueOf(highTemp),
                unitString));
    }

}
