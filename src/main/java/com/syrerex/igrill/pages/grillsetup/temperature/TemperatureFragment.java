/*
 * Drives the temperature step of grill setup: a knob to pick a value, a rounded numeric readout
 * with its unit label, a start or set button, and an add-preset button. Callers build it with
 * newInstance or with setArguments on a createArgs bundle, which carries the last-step flag, the
 * probe type and an optional stored temperature; onViewCreated reads that bundle. Injection in
 * onCreateView must run before onViewCreated, because the presenter, unit manager and range mapper
 * are used there. Knob moves go to the attached presenter, and the TemperatureView methods update
 * the readout and button states.
 */
package com.syrerex.igrill.pages.grillsetup.temperature;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.ProbeType;
import com.syrerex.igrill.connection.UnitSystem;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.pages.grillsetup.GrillSetupFragment;
import com.syrerex.igrill.pages.grillsetup.GrillSetupListener;
import com.syrerex.igrill.utils.MeasurementUnitHelper;
import com.syrerex.igrill.utils.RangeMapper;

public class TemperatureFragment extends GrillSetupFragment implements TemperatureView {

    /**
     * Only createArgs writes the ARG_ keys, and only onViewCreated and applyStoredTemperature read
     * them; SAVED_TEMPERATURE is used only in instance state.
     */
    private static final String ARG_LAST_STEP = "last_step";
    private static final String ARG_TEMPERATURE = "arg_temperature";
    private static final String ARG_SESSION_TYPE = "arg_session_type";
    private static final String SAVED_TEMPERATURE = "saved_temperature";

    /**
     * Set by injection in onCreateView; attached in onViewCreated and detached in onDestroyView.
     */
    TemperaturePresenter presenter;

    /**
     * Supplies the unit system at view creation and turns a whole-number temperature into a
     * TemperatureValue2 for the preset picker.
     */
    MeasurementUnitManager presets;

    /**
     * Gives the knob's lower and upper limits for each unit system and for ambient or core probes.
     */
    RangeMapper converter;

    MeasurementUnitHelper unitFormatter;

    @BindView(R.id.button_start)
    Button _startButton;

    @BindView(R.id.knob)
    TemperatureKnob _knob;

    @BindView(R.id.temperature)
    TextView _temperature;

    @BindView(R.id.temperature_unit)
    TextView _temperatureUnit;

    @BindView(R.id.button_add_preset)
    ImageButton _addPresetButton;
    @BindView(R.id.icon_add_preset)
    ImageView _iconAddPreset;

    /**
     * Last value passed to showTemperature; saved in instance state and truncated for a new
     * preset.
     */
    private float temperature;
    /**
     * Loaded in onViewCreated; it picks the knob limits and the value taken from a stored
     * TemperatureValue2.
     */
    private UnitSystem unit;
    /**
     * Null unless the host Context implements GrillSetupListener, and null again after detach, so
     * addCurrentPreset must check it.
     */
    private GrillSetupListener listener;
    /**
     * Read from arguments; null or any value other than AMBIENT selects the core limits.
     */
    private ProbeType sessionType;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof GrillSetupListener) {
            listener = (GrillSetupListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment keeps no reference to the host after it detaches.
        listener = null;
        super.onDetach();
    }

    public static TemperatureFragment newInstance(boolean lastStep, TemperatureValue2 temperatureValue, ProbeType sessionType) {
        TemperatureFragment temperatureFragment = new TemperatureFragment();
        Bundle args = createArgs(lastStep, temperatureValue, sessionType);
        temperatureFragment.setArguments(args);
        return temperatureFragment;
    }

    public static Bundle createArgs(boolean lastStep, TemperatureValue2 temperatureValue, ProbeType sessionType) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_LAST_STEP, lastStep);
        bundle.putParcelable(ARG_TEMPERATURE, temperatureValue);
        bundle.putSerializable(ARG_SESSION_TYPE, sessionType);
        return bundle;
    }


    /**
     * Leaves ARG_TEMPERATURE out, so applyStoredTemperature gets null and keeps the knob and
     * preset controls unchanged.
     */
    public static Bundle createArgs(boolean lastStep, ProbeType sessionType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_SESSION_TYPE, sessionType);
        bundle.putBoolean(ARG_LAST_STEP, lastStep);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before onViewCreated, which uses the injected presenter, presets and converter
        // at once.
        IGrillApplication.getAppComponent().inject(this);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_grillsetup_temperature, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);

        unit = presets.loadUnit();

        // getArguments is used without a null check, so the fragment needs a bundle from
        // createArgs.
        sessionType = (ProbeType) getArguments().getSerializable(ARG_SESSION_TYPE);

        int upperLimit;
        int lowerLimit;
        if (sessionType != null && sessionType.equals(ProbeType.AMBIENT)) {
            upperLimit = this.converter.getAmbientUpperLimit(this.unit);
            lowerLimit = this.converter.getAmbientLowerLimit(this.unit);
        } else {
            upperLimit = this.converter.getCoreUpperLimit(this.unit);
            lowerLimit = this.converter.getCoreLowerLimit(this.unit);
        }
        _knob.setValueRange(lowerLimit, upperLimit);
        // After recreation the knob returns to the saved value; on first creation it keeps its own
        // starting value.
        if (savedInstanceState != null) {
            _knob.setCurrentValue(savedInstanceState.getFloat(SAVED_TEMPERATURE));
        }

        _temperatureUnit.setText(unitFormatter.getUnitLabel(unit));
        // The listener ignores the percent it receives and sends the knob's current value to the
        // presenter.
        _knob.setOnProgressListener(percent -> presenter.setTemperature(_knob.getCurrentValue()));
        _startButton.setOnClickListener(v -> submitTemperature());

        _startButton.setText(getArguments().getBoolean(ARG_LAST_STEP) ? getString(R.string.grillsetup_button_start_grilling) : getString(R.string.button_set_temperature));

        // Runs after the saved-state restore, so a temperature passed in arguments replaces the
        // restored knob value.
        applyStoredTemperature();

        _addPresetButton.setOnClickListener(v -> addCurrentPreset());
        // Start stays disabled until enableStartButton, and add-preset stays disabled until
        // enableAddPreset.
        disableStartButton();
        disableAddPreset();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the displayed value, which is the field set by showTemperature, not a fresh read
        // of the knob.
        outState.putFloat(SAVED_TEMPERATURE, temperature);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the readout from the knob each time the fragment starts, after any
        // onViewStateRestored update.
        showTemperature(_knob.getCurrentValue());
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {
            showTemperature(savedInstanceState.getFloat(SAVED_TEMPERATURE));
        }
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showTemperature(float temperature) {
        this.temperature = temperature;
        // The readout is rounded: 72.5 shows "73" and 72.4 shows "72".
        _temperature.setText(String.valueOf(Math.round(temperature)));
    }

    @Override
    public void enableAddPreset() {
        _addPresetButton.setEnabled(true);
    }

    @Override
    public void disableAddPreset() {
        _addPresetButton.setEnabled(false);
    }

    @Override
    public void enableStartButton() {
        _startButton.setEnabled(true);
    }

    public void disableStartButton() {
        _startButton.setEnabled(false);
    }

    private void addCurrentPreset() {
        // The int cast truncates, so a displayed 73 from 72.6 becomes a preset of 72.
        TemperatureValue2 temperatureValue = presets.toTemperature((int) temperature);
        if (listener != null) {
            listener.openPresetPicker(temperatureValue, this.sessionType);
        }
    }

    private void applyStoredTemperature() {
        final TemperatureValue2 temperature = getArguments().getParcelable(ARG_TEMPERATURE);
        if (temperature != null) {
            // With a stored temperature, the preset button and its icon are hidden.
            _addPresetButton.setVisibility(View.GONE);
            _iconAddPreset.setVisibility(View.GONE);
            _knob.setCurrentValue(unit.select(temperature));
        }
    }

    private void submitTemperature() {
        // Sends the knob value rounded to whole degrees, with the session type, to the fragment
        // host.
        getFragmentHost().setProbeTemperature(Math.round(_knob.getCurrentValue()), this.sessionType, null);
    }
}
