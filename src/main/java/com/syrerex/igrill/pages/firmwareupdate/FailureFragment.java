/*
 * Failure screen of the firmware update, with cancel and retry buttons that forward to the host.
 * Both listeners cast getFragmentHost() to FirmwareUpdateView. FirmwareUpdateActivity implements
 * that interface and registers itself as host through setHost in onAttachFragment.
 */
package com.syrerex.igrill.pages.firmwareupdate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.syrerex.igrill.R;

public class FailureFragment extends FirmwareUpdateBaseFragment {

    @BindView(R.id.button_cancel)
    Button _cancelButton;

    @BindView(R.id.button_retry)
    Button _retryButton;

    public FailureFragment() {
    }

    /**
     * The activity calls this through getOrCreateFragment only when no fragment tagged with this
     * class name exists.
     */
    public static FailureFragment newInstance() {
        return new FailureFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_firmware_update_failed, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In FirmwareUpdateActivity, dismissUpdate finishes the activity.
        _cancelButton.setOnClickListener(v -> ((FirmwareUpdateView) getFragmentHost()).dismissUpdate());
        // In FirmwareUpdateActivity, onRetryClicked calls presenter.retry. That restarts the update
        // only when the current state is IDLE or FAILED.
        _retryButton.setOnClickListener(v -> ((FirmwareUpdateView) getFragmentHost()).onRetryClicked());
    }
}
