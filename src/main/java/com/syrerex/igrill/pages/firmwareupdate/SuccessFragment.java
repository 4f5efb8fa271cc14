/*
 * Success screen of the firmware update. Its only control, the confirm button, calls dismissUpdate
 * on the host cast to FirmwareUpdateView, and in FirmwareUpdateActivity that finishes the
 * activity. The presenter shows this screen when the update reports COMPLETED.
 */
package com.syrerex.igrill.pages.firmwareupdate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.syrerex.igrill.R;

public class SuccessFragment extends FirmwareUpdateBaseFragment {

    @BindView(R.id.button_confirm)
    Button _confirmButton;

    public SuccessFragment() {
    }

    public static SuccessFragment newInstance() {
        return new SuccessFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_firmware_update_success, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        _confirmButton.setOnClickListener(v -> ((FirmwareUpdateView) getFragmentHost()).dismissUpdate());
    }
}
