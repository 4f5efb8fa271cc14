/*
 * Shows prompts to turn on Bluetooth and location services, hiding each prompt group according to
 * what the presenter reports. The fragment attaches itself to the injected presenter in onResume
 * and detaches in onPause, so visibility updates arrive only while it is resumed. The presenter
 * calls setBluetoothViewsVisible and setLocationViewsVisible, and each one toggles a whole list of
 * bound views between VISIBLE and GONE. The Bluetooth button launches the system enable request
 * with request code 100 and stays disabled until onActivityResult sees that code. The location
 * button opens the system location settings.
 */
package com.syrerex.igrill.pages.enablesettings;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragment;

import java.util.List;

import timber.log.Timber;

public class EnableSystemSettingsFragment extends BindingRxDialogFragment implements EnableSystemSettingsView {

    /**
     * The Bluetooth button belongs to this group, so hiding the group also hides the button.
     */
    @BindViews({R.id.headline_bluetooth, R.id.body_bluetooth, R.id.button_bluetooth, R.id.icon_bluetooth, R.id.dotted_circle_bluetooth})
    List<View> _bluetoothRelatedViews;

    @BindViews({R.id.headline_location, R.id.body_location, R.id.button_location, R.id.icon_location, R.id.dotted_circle_location})
    List<View> _locationRelatedViews;

    @BindView(R.id.button_bluetooth)
    Button _bluetoothButton;

    @BindView(R.id.button_location)
    Button _locationServicesButton;

    /**
     * Set during the inject call in onCreateView, and it must be non-null before onResume attaches
     * it.
     */
    EnableSystemSettingsPresenter presenter;

    public static EnableSystemSettingsFragment newInstance() {
        Bundle args = new Bundle();
        EnableSystemSettingsFragment fragment = new EnableSystemSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setBluetoothViewsVisible(boolean visible) {
        for (View view : _bluetoothRelatedViews) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code re-enables the button, including a refusal, but only request code 100,
        // the one used in the click handler, matches.
        if (requestCode == 100) {
            _bluetoothButton.setEnabled(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IGrillApplication.getAppComponent().inject(this);
        return inflater.inflate(R.layout.fragment_enable_system_settings, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        _bluetoothButton.setOnClickListener(v -> {
            // Disabled before the request starts so further taps are ignored while the system
            // dialog is pending.
            _bluetoothButton.setEnabled(false);
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 100);
        });

        _locationServicesButton.setOnClickListener(
            v -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
    }

    @Override
    public void setLocationViewsVisible(boolean visible) {
        for (View view : _locationRelatedViews) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        Timber.d(throwable);
        Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
