/*
 * Progress screen of the firmware update. The activity calls setProgress when the percentage is
 * known and showPleaseWait when it is not. The cancel button forwards to the host, cast to
 * FirmwareUpdateView.
 */
package com.syrerex.igrill.pages.firmwareupdate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.syrerex.igrill.R;

public class ProgressFragment extends FirmwareUpdateBaseFragment {

    @BindView(R.id.progress_gauge)
    ProgressGauge _gauge;

    @BindView(R.id.progress_phase_text)
    TextView _progressPhaseText;

    @BindView(R.id.progress_text)
    TextView _progressText;

    @BindView(R.id.button_cancel)
    Button _cancelButton;

    public ProgressFragment() {
    }

    public static ProgressFragment newInstance() {
        return new ProgressFragment();
    }

    /**
     * Takes a fraction, not a percent. Example: 0.456 moves the gauge to 0.456, which also stops
     * any please-wait animation, and the text shows Math.round(45.6) = 46 through
     * R.string.percentage.
     */
    public void setProgress(float percentage) {
        _gauge.setProgress(percentage);
        final int percents = Math.round(100 * percentage);
        _progressText.setText(getString(R.string.percentage, percents));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_firmware_update_progress, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In FirmwareUpdateActivity, onCancelClicked calls presenter.cancel.
        _cancelButton.setOnClickListener(v -> ((FirmwareUpdateView) getFragmentHost()).onCancelClicked());
    }

    public void showPleaseWait() {

        // Starts the gauge's looping animation. Calling this again while it runs changes nothing,
        // and a later setProgress cancels the animation.
        _gauge.composeBitmap();
        _progressText.setText(R.string.firmware_update_progress_please_wait);
    }
}
