/*
 * Shows a form where the user enters a low and a high temperature, and passes the user's input and
 * the fragment's lifecycle events to RangeTemperaturePresenter. The presenter decides when the
 * start and add-preset buttons are enabled and which errors appear. Arguments built by
 * createArguments carry the last-step flag and an optional preset range. onViewCreated attaches
 * the presenter, hands it the text-change streams of both fields and, if a range was passed, fills
 * the fields from it. A valid submit goes to the fragment host, and a confirmed preset range goes
 * to the GrillSetupListener activity.
 */
package com.syrerex.igrill.pages.grillsetup.rangetemperature;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.connection.UnitSystem;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.validation.ErrorMessage;
import com.syrerex.igrill.validation.FormBindings;
import com.syrerex.igrill.validation.ValidationResult;
import com.syrerex.igrill.pages.grillsetup.GrillSetupFragment;
import com.syrerex.igrill.pages.grillsetup.GrillSetupListener;
import com.syrerex.igrill.utils.KeyboardUtils;
import com.syrerex.igrill.utils.MeasurementUnitHelper;

public class RangeTemperatureFragment extends GrillSetupFragment implements RangeTemperatureView {

    /**
     * Argument keys. KEY_IS_LAST_STEP only picks the start button's label, and the two temperature
     * keys hold an optional preset range.
     */
    private static final String KEY_IS_LAST_STEP = "is_last_step";
    private static final String KEY_MIN_TEMPERATURE = "low_temperature";
    private static final String KEY_MAX_TEMPERATURE = "high_temperature";

    /**
     * Both injected fields are assigned in onCreateView, so they can be used only from then on,
     * until onDestroyView detaches the presenter.
     */
    MeasurementUnitHelper textStyler;
    RangeTemperaturePresenter presenter;
    @BindView(R.id.field)
    EditText _minTemperatureField;
    @BindView(R.id.field2)
    EditText _maxTemperatureField;
    @BindView(R.id.button_start)
    Button _startButton;
    @BindView(R.id.button_add_preset)
    ImageButton _addPresetButton;
    @BindView(R.id.icon_add_preset)
    ImageView _iconAddPreset;
    @BindView(R.id.error)
    TextView _errorText;
    @BindViews({R.id.min_temperature_unit, R.id.max_temperature_unit})
    TextView[] _temperatureUnitViews;

    private GrillSetupListener listener;

    public RangeTemperatureFragment() {
    }

    /**
     * Either temperature may be null. restoreRangeFromArguments checks only the maximum, so a null
     * maxTemperature means no preset is shown.
     */
    public static Bundle createArguments(boolean isLastStep, TemperatureValue2 minTemperature, TemperatureValue2 maxTemperature) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(KEY_IS_LAST_STEP, isLastStep);
        arguments.putParcelable(KEY_MIN_TEMPERATURE, minTemperature);
        arguments.putParcelable(KEY_MAX_TEMPERATURE, maxTemperature);
        return arguments;
    }

    /**
     * Arguments are stored with setArguments rather than passed to a constructor, which keeps the
     * empty public constructor for re-creation.
     */
    public static RangeTemperatureFragment newInstance(boolean isLastStep, TemperatureValue2 minTemperature, TemperatureValue2 maxTemperature) {
        RangeTemperatureFragment fragment = new RangeTemperatureFragment();
        fragment.setArguments(createArguments(isLastStep, minTemperature, maxTemperature));
        return fragment;
    }

    /**
     * Holds only the flag, so restoreRangeFromArguments reads a null maximum, leaves the fields
     * empty and keeps add-preset visible.
     */
    public static Bundle createStepArguments(boolean isLastStep) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(KEY_IS_LAST_STEP, isLastStep);
        return arguments;
    }

    @Override
    public String getMinTemperatureInput() {
        // Trimmed so that spaces around a number never reach the presenter's parsing and empty
        // checks.
        return _minTemperatureField.getText().toString().trim();
    }

    @Override
    public String getMaxTemperatureInput() {
        return _maxTemperatureField.getText().toString().trim();
    }


    @Override
    public void enableStartButton() {
        _startButton.setEnabled(true);
    }

    @Override
    public void disableStartButton() {
        _startButton.setEnabled(false);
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
    public void setTemperatureHints(int minRange, int maxRange) {
        _minTemperatureField.setHint(String.valueOf(minRange));
        _maxTemperatureField.setHint(String.valueOf(maxRange));
    }

    @Override
    public void setTemperatures(int minTemperature, int maxTemperature) {
        _minTemperatureField.setText(String.valueOf(minTemperature));
        _maxTemperatureField.setText(String.valueOf(maxTemperature));
    }

    @Override
    public void onRangeChosen(TemperatureValue2 minTemperature, TemperatureValue2 maxTemperature) {
        if (listener != null) {
            listener.openPresetPickerForProbes(minTemperature, maxTemperature);
        }
    }

    @Override
    public void showRangeSubmitResult(ValidationResult result, int minTemperature, int maxTemperature, UnitSystem step) {
        if (result.isValid()) {
            KeyboardUtils.hideKeyboard(_maxTemperatureField);
            getFragmentHost().onRangeTemperatureSelected(minTemperature, maxTemperature);
        }

    }

    @Override
    public void showErrors(ValidationResult result) {
        // A null list hides the text with INVISIBLE, so the layout keeps its space. Otherwise
        // every message goes on its own line, and an empty list shows blank text.
        if (result.getErrors() != null) {
            String text = "";
            for (ErrorMessage msg : result.getErrors()) {
                text = text + msg.message() + "\n";
            }
            _errorText.setText(text);
            _errorText.setVisibility(View.VISIBLE);
        } else {
            _errorText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is kept only when the host activity implements GrillSetupListener.
        if (context instanceof GrillSetupListener) {
            this.listener = (GrillSetupListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before onViewCreated, which uses presenter and textStyler.
        IGrillApplication.getAppComponent().inject(this);
        return inflater.inflate(R.layout.fragment_grillsetup_range, container, false);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before super so that its network subscription ends while the
        // view still exists.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyboard(_minTemperatureField);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached first so that getView() works in the setThreshold,
        // observeInputs and showTemperatures calls below.
        presenter.attachView(this);

        for (TextView temperatureUnitView : _temperatureUnitViews) {
            textStyler.setUnitText(temperatureUnitView);
        }

        // Minimum gap that validateInputs requires between the minimum and the maximum.
        presenter.setThreshold(getResources().getInteger(R.integer.min_max_range_threshold));

        // Both buttons start disabled. validateInputs enables them once both fields have text.
        disableStartButton();
        disableAddPreset();
        _startButton
                .setOnClickListener(v -> presenter.submitRangeInput());

        // The last step labels the button as starting the grill, and any other step as setting the
        // range.
        _startButton.setText(getString(getArguments().getBoolean(KEY_IS_LAST_STEP) ? R.string.grillsetup_button_start_grilling : R.string.button_set_range));

        _addPresetButton.setOnClickListener(v -> presenter.confirmRangeSelection());


        // Restoring the preset runs last, after the limits, the threshold and the input
        // observation are in place.
        sendRangeFromInputs();
        restoreRangeFromArguments();
    }

    private void sendRangeFromInputs() {
        presenter.observeInputs(FormBindings.textChanges(_minTemperatureField), FormBindings.textChanges(_maxTemperatureField));
    }

    // A preset range passed in the arguments is shown as is and cannot be saved as a new preset.
    private void restoreRangeFromArguments() {
        TemperatureValue2 maxTemperature = getArguments().getParcelable(KEY_MAX_TEMPERATURE);
        TemperatureValue2 minTemperature = getArguments().getParcelable(KEY_MIN_TEMPERATURE);
        // Only the maximum is checked. The minimum is passed on as stored, even if it is null.
        if (maxTemperature != null) {
            _addPresetButton.setVisibility(View.GONE);
            _iconAddPreset.setVisibility(View.GONE);
            presenter.showTemperatures(minTemperature, maxTemperature);
        }
    }


}
