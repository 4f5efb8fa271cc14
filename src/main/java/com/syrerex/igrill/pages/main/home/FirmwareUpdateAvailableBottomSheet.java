/*
 * Shows a bottom sheet saying that firmware for one device can be updated. The confirm button
 * opens FirmwareUpdateActivity for the stored device id, logs an accepted outcome and dismisses.
 * If the view is destroyed while accepted is still false, through the remind-later button or any
 * other way, onDestroyView pushes the next prompt back by 24 hours in the AccountRepository and
 * logs a declined outcome. The accepted flag is shared between those two paths.
 */
package com.syrerex.igrill.pages.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.AnalyticsTracker;
import com.syrerex.igrill.pages.firmwareupdate.FirmwareUpdateActivity;
import com.syrerex.igrill.ui.dialogs.BindingBottomSheetDialog;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class FirmwareUpdateAvailableBottomSheet extends BindingBottomSheetDialog {
    private static final String ARG_DEVICE_ID = "device_id";
    private static final String ARG_DEVICE_NAME = "device_name";

    @Inject
    AccountRepository reminderStore;
    @Inject
    AnalyticsTracker analytics;

    @BindView(R.id.button_remind_me_later)
    Button _remindMeLaterButton;
    @BindView(R.id.button_confirm)
    Button _confirmButton;
    @BindView(R.id.text_body)
    TextView _bodyText;

    /**
     * Reset to false in onViewCreated and set only by acceptUpdate; onDestroyView reads it to
     * choose between the two outcomes.
     */
    private boolean accepted;

    private void acceptUpdate() {
        // Set before dismiss so that onDestroyView, which may follow, does not record a decline.
        accepted = true;
        String deviceId = getArguments().getString(ARG_DEVICE_ID);
        startActivity(FirmwareUpdateActivity.createIntent(getContext(), deviceId));

        AnalyticsTracker.AnalyticsEventBuilder eventBuilder = analytics.newEvent();
        eventBuilder.setNameResource(R.string.fae_event_ota_prompt);
        eventBuilder.putStringResource(R.string.fae_key_outcome, R.string.fae_value_accepted);
        eventBuilder.sendSafely();

        dismiss();
    }

    public static FirmwareUpdateAvailableBottomSheet newInstance(String deviceId, String deviceName) {
        FirmwareUpdateAvailableBottomSheet sheet = new FirmwareUpdateAvailableBottomSheet();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_DEVICE_ID, deviceId);
        arguments.putString(ARG_DEVICE_NAME, deviceName);
        sheet.setArguments(arguments);
        return sheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected in onCreate so both fields are ready before onDestroyView uses them.
        IGrillApplication.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottomsheet_firmware_update_available, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (!accepted) {
            // The deadline is now plus 24 hours, which convert turns into 86,400,000 ms; for
            // example, at 1,000,000 ms the next prompt waits until 86,401,000 ms.
            reminderStore.setShowFirmwareUpdatesAfter(System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(24, TimeUnit.HOURS));

            AnalyticsTracker.AnalyticsEventBuilder eventBuilder = analytics.newEvent();
            eventBuilder.setNameResource(R.string.fae_event_ota_prompt);
            eventBuilder.putStringResource(R.string.fae_key_outcome, R.string.fae_value_declined);
            eventBuilder.sendSafely();
        }
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        String deviceName = getArguments().getString(ARG_DEVICE_NAME);
        _bodyText.setText(getString(R.string.firmware_update_available_body, deviceName));

        // Remind later only dismisses; the 24-hour deferral then happens in onDestroyView because
        // accepted is false.
        _remindMeLaterButton.setOnClickListener(target -> dismiss());

        _confirmButton.setOnClickListener(target -> acceptUpdate());

        accepted = false;
    }
}
