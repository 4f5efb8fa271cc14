/*
 * Shows one timer's countdown as hours, minutes and seconds, with a rotating gauge and start,
 * pause and reset buttons. Field injection happens in onCreateView, so the presenter exists by the
 * time onViewCreated attaches this view and loads the timer by the id from the arguments. The
 * buttons call the presenter, and the presenter pushes run state and remaining time back through
 * the TimerView callbacks. When the gauge's layout changes, the digit container is rescaled to
 * match it. onDestroyView detaches the presenter, which ends its state subscription.
 */
package com.syrerex.igrill.pages.timer.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.pages.timer.TimerChildFragment;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class TimerDetailsFragment extends TimerChildFragment implements TimerView {
    /**
     * Stores timerId under "arg_timer_id", the key onViewCreated reads back.
     */
    public static TimerDetailsFragment newInstance(long timerId, boolean startNow) {
        Bundle args = new Bundle();
        args.putLong("arg_timer_id", timerId);
        TimerDetailsFragment fragment = new TimerDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject TimerDetailsPresenter presenter;
    @Inject AnalyticsTracker tracker;

    @BindView(R.id.time_container) ConstraintLayout _timeContainer;
    @BindView(R.id.time_hours) TextView _timeHours;
    @BindView(R.id.time_minutes) TextView _timeMinutes;
    @BindView(R.id.time_seconds) TextView _timeSeconds;
    @BindView(R.id.title) TextView _title;
    @BindView(R.id.button_start) Button _startButton;
    @BindView(R.id.button_pause) Button _pauseButton;
    @BindView(R.id.button_reset) Button _resetButton;
    @BindView(R.id.timer_gauge) TimerGauge _gauge;

    /**
     * Holds the latest millis from showTime and stays -1 until the first update. The start button
     * reports it to the tracker.
     */
    private long remainingMillis = -1;
    private long timerId;
    /**
     * Holds the last values written to the text fields. A non-negative millis never yields -1
     * here, so the first showTime writes all three.
     */
    private long lastHours = -1, lastMinutes = -1, lastSeconds = -1;

    /**
     * Reset is enabled only in the paused state. Start and pause swap visibility, so exactly one
     * of them shows.
     */
    @Override public void showRunning() {
        _startButton.setVisibility(View.GONE);
        _pauseButton.setVisibility(View.VISIBLE);
        _resetButton.setEnabled(false);
    }

    @Override public void showReady() {
        _startButton.setVisibility(View.VISIBLE);
        _pauseButton.setVisibility(View.GONE);
        _resetButton.setEnabled(false);
    }

    @Override public void showPaused() {
        _startButton.setVisibility(View.VISIBLE);
        _pauseButton.setVisibility(View.GONE);
        _resetButton.setEnabled(true);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection must come before onViewCreated, which uses presenter and tracker.
        IGrillApplication.getAppComponent().inject(this);
        return inflater.inflate(R.layout.fragment_timer_details, container, false);
    }

    @Override
    public void onDestroyView() {
        // The presenter ends its state stream here, so no more show calls reach this view once
        // teardown begins.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override public void onResume() {
        super.onResume();
        trackScreen(R.string.fa_screen_timer_detail);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching must come before loadTimer, because the presenter's loadTimer calls getView().
        presenter.attachView(this);
        timerId = getArguments().getLong("arg_timer_id");
        presenter.loadTimer(timerId);

        _startButton.setOnClickListener(v -> {
            // Logs the time left on the timer as it was last shown, before the toggle changes its
            // state.
            tracker.trackTimeout(remainingMillis);
            presenter.toggleTimer(timerId);
        });
        // Start and pause both call the same toggle, and the presenter's repository decides
        // whether that means run or pause.
        _pauseButton.setOnClickListener(v -> presenter.toggleTimer(timerId));
        _resetButton.setOnClickListener(v -> presenter.resetTimer(timerId));

        // Each relayout of the gauge copies its current scale onto the digits.
        _gauge.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            updateScale();
        });

        // Starts the timer right away when this flag is true. Bundle.getBoolean returns false if
        // the key is absent.
        if (getArguments().getBoolean("arg_start_now")) {
            presenter.toggleTimer(timerId);
        }
        getFragmentHost().setTitle(getString(R.string.timer_title_details));
    }

    @Override public void setTitle(String title) {
        _title.setText(title);
    }

    /**
     * Logs the error and shows its message in a short toast.
     */
    @Override public void showError(Throwable err) {
        Timber.d(err);
        Toast.makeText(getContext(), err.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override public void showTime(long millis, float fraction) {
        remainingMillis = millis;

        // Example: millis 3,725,000 gives 1 hour, 62 − 60 = 2 minutes and 3725 − 3600 − 120 = 5
        // seconds.
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - 60 * hours;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - 3600 * hours - 60 * minutes;

        // This is the time left within the current minute, including the seconds. In the example
        // it is 3,725,000 − 1000 × 3720 = 5,000 ms, which drives the gauge's dial angle.
        long millisNext = millis - 1000 * (3600 * hours + 60 * minutes);

        // Each text is set only when its value changes, so repeated updates within the same second
        // leave the fields untouched.
        if (lastHours != hours) {
            lastHours = hours;
            _timeHours.setText(getString(R.string.timer_format, hours));
        }
        if (lastMinutes != minutes) {
            lastMinutes = minutes;
            _timeMinutes.setText(getString(R.string.timer_format, minutes));
        }
        if (lastSeconds != seconds) {
            lastSeconds = seconds;
            _timeSeconds.setText(getString(R.string.timer_format, seconds));
        }

        // The gauge is updated only when millis is zero or more. The digit texts above are still
        // updated for any value.
        if (millis > -1) {
            _gauge.setMilliseconds(millisNext);
            _gauge.setProgress(fraction);
        }
    }

    /**
     * Keeps the digits in proportion to the gauge's scale.
     */
    private void updateScale() {
        float scale = _gauge.getScale();
        _timeContainer.setScaleX(scale);
        _timeContainer.setScaleY(scale);
    }
}
