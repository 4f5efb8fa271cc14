/*
 * Shows the form for creating or editing a timer and forwards user input to AddEditTimerPresenter.
 * The presenter calls back through the AddEditTimerView methods to draw the hours, minutes, name
 * and knob. A timer id in the arguments selects edit mode, which sets the save button text and the
 * toolbar title. The presenter is injected in onCreateView, attached in onViewCreated and detached
 * in onDestroyView. Its parcelable state is stored with the instance state and pushed back after
 * the mode setup. Saving a new timer moves the host to its details; saving an edit sends the host
 * back.
 */
package com.syrerex.igrill.pages.timer.addedit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.pages.timer.TimerChildFragment;

import timber.log.Timber;

public class AddEditTimerFragment extends TimerChildFragment implements AddEditTimerView {
    /**
     * Argument key for the timer id; its presence alone marks edit mode.
     */
    private static String TIMER_ID_KEY = "timer_id";

    // Injections
    AnalyticsTracker tracker;
    AddEditTimerPresenter presenter;

    @BindView(R.id.timer_name) EditText _timerName;
    @BindView(R.id.time_hours) TextView _timeHours;
    @BindView(R.id.knob) TimerKnob _timerKnob;
    @BindView(R.id.time_minutes) TextView _timeMinutes;
    @BindView(R.id.button_save) Button _saveButton;

    /**
     * A blank name field falls back to the timer_name string, so the presenter never receives an
     * empty title.
     */
    private String getTimerName() {
        String timerName = _timerName.getText().toString();
        return TextUtils.isEmpty(timerName) ? getString(R.string.timer_name) : timerName;
    }

    private boolean hasTimerId() {
        // Relies on arguments being set. Both factory methods always set them, and the add one
        // uses an empty bundle.
        return getArguments().containsKey(TIMER_ID_KEY);
    }

    public static AddEditTimerFragment newAddInstance() {
        Bundle args = new Bundle();

        AddEditTimerFragment fragment = new AddEditTimerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static AddEditTimerFragment newEditInstance(long timerId) {
        Bundle args = new Bundle();
        args.putLong(TIMER_ID_KEY, timerId);

        AddEditTimerFragment fragment = new AddEditTimerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs here, before onViewCreated uses presenter and tracker.
        IGrillApplication.getAppComponent().inject(this);
        return inflater.inflate(R.layout.fragment_add_edit_timer, container, false);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen(R.string.fa_screen_timer_add_edit);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the presenter's duration, title, editing id and unit under "presenter";
        // onViewCreated reads the same key back.
        outState.putParcelable("presenter", presenter.getState());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attaching must come first, because loadTimer and resetToDefault both call back into the
        // view.
        presenter.attachView(this);

        if (hasTimerId()) {
            presenter.loadTimer(getArguments().getLong(TIMER_ID_KEY));
            _saveButton.setText(R.string.button_save_timer);
        } else {
            presenter.resetToDefault();
            _saveButton.setText(R.string.button_start_timer);
        }

        // Runs after the mode setup, so the restored state replaces the defaults; setState also
        // redraws the form.
        if (savedInstanceState != null) {
            presenter.setState(savedInstanceState.getParcelable("presenter"));
        }

        _timerKnob.setOnProgressListener(newProgress -> {
            presenter.onKnobProgress(newProgress);
        });

        // Name edits are not forwarded as they happen, so the field is copied into the presenter
        // here, just before saving.
        _saveButton.setOnClickListener(v -> {
            presenter.onTitleEdited(getTimerName());
            presenter.save();
        });

        // Time units
        _timeHours.setOnClickListener(v -> presenter.setTimeUnit(TimeUnit2.HOURS));
        _timeMinutes.setOnClickListener(v -> presenter.setTimeUnit(TimeUnit2.MINUTES));

        int titleRes = hasTimerId() ? R.string.timer_title_edit : R.string.timer_title_add;
        getFragmentHost().setTitle(getString(titleRes));
    }

    @Override
    public void showName(String name) {
        _timerName.setText(name);
    }

    @Override
    public void showTime(int hours, int minutes){
        _timeHours.setText(getString(R.string.timer_format, hours));
        _timeMinutes.setText(getString(R.string.timer_format, minutes));

        // Save is enabled only for a non-zero time. For example, 0 h 0 min disables it and 0 h 5
        // min enables it.
        _saveButton.setEnabled(hours + minutes > 0);
    }

    @Override
    public void highlightTimeUnit(TimeUnit2 timeUnit) {
        // Selects the tapped unit's label, clears the other and switches the knob face to match.
        switch (timeUnit) {
            case HOURS:
                _timeHours.setSelected(true);
                _timeMinutes.setSelected(false);
                _timerKnob.showHours();
                break;
            case MINUTES:
                _timeHours.setSelected(false);
                _timeMinutes.setSelected(true);
                _timerKnob.showMinutes();
                break;
        }
    }

    @Override
    public void animateKnob(int progress, boolean animate) {
        _timerKnob.animateProgress(progress, animate);
    }

    @Override
    public void onTimerSaved(long timerId, long duration) {
        // Logs the duration before moving the host on to the new timer's details.
        tracker.trackDuration(duration);
        getFragmentHost().showDetails(timerId);
    }

    @Override
    public void goBack() {
        getFragmentHost().goBack();
    }

    @Override
    public void showError(Throwable throwable) {
        // Logs at debug level and shows the throwable's message as a short toast.
        Timber.d(throwable);
        Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
