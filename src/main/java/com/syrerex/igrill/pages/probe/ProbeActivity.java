/*
 * Hosts one probe's screen. It reads deviceId and probeIndex from the launching intent and hands
 * them to ProbePresenter2. It acts both as the presenter's ProbeNavigator and as the ProbeView2
 * host of attached probe fragments. The presenter decides whether the detail fragment is shown or
 * the activity finishes. Fragments call back to switch between graph and clear controls and to
 * wire the graph and settings buttons. The detail container holds either ProbesDetailFragment,
 * placed without a back stack entry, or CookCompletedFragment, pushed onto the back stack so that
 * Back returns to the detail.
 */
package com.syrerex.igrill.pages.probe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.base.BaseActivity;
import com.syrerex.igrill.devices.DeviceModel;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.pages.graph.ProbeGraphDialogFragment;
import com.syrerex.igrill.pages.probe.complete.ClearCookBottomSheet;
import com.syrerex.igrill.pages.probe.complete.CookCompletedFragment;
import com.syrerex.igrill.pages.probe.details.ProbesDetailFragment;
import com.syrerex.igrill.pages.probe.settings.ProbeSettingsActivity;
import com.syrerex.igrill.ui.views.ReconnectingView;

public class ProbeActivity
        extends BaseActivity
        implements ProbeView2, ProbeNavigator {

    @BindView(R.id.device_name)
    TextView _deviceNameView;

    @BindView(R.id.probe_settings_color_button)
    Button _probeSettingsColorButton;

    @BindView(R.id.clear_probe_button)
    ImageButton _clearProbeButton;

    @BindView(R.id.graph_button)
    Button _graphButton;

    @BindView(R.id.graph_text)
    TextView _graphText;

    @BindView(R.id.back_button)
    ImageButton _backButton;

    @BindView(R.id.reconnecting)
    ReconnectingView _reconnectingView;

    /**
     * Assigned by the app component's inject call in onCreate, so it is null until that call has
     * run.
     */
    ProbePresenter2 presenter;

    /**
     * Comes from the launching intent and is reused when opening the graph dialog and the settings
     * screen.
     */
    private String deviceId;

    AnalyticsTracker preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_probe);

        // Must run before the presenter is used below, because this call fills the presenter and
        // preferences fields.
        IGrillApplication.getAppComponent().inject(this);

        Bundle bundle = getIntent().getExtras();
        // Both keys are required. A missing bundle or a missing key aborts creation with
        // IllegalArgumentException rather than opening a screen with no probe.
        if (bundle == null
                || !bundle.containsKey("deviceId")
                || !bundle.containsKey("probeIndex")) {
            throw new IllegalArgumentException("missing extras");
        }

        deviceId = bundle.getString("deviceId");
        int probeIndex = bundle.getInt("probeIndex");
        // setProbe must come before attachView, because attachView immediately looks up the device
        // by this id.
        presenter.setProbe(deviceId, probeIndex);
        presenter.attachView(this);

        // Runs after setProbe so the presenter already holds the device id when it acknowledges an
        // alarm.
        handleExtras(bundle);

        _backButton.setOnClickListener(v -> onBackPressed());
        _clearProbeButton.setOnClickListener(v -> presenter.onClearClicked());
    }

    private void showGraph(int probeIndex) {
        ProbeGraphDialogFragment.newInstance(deviceId, probeIndex)
                .showDialog(getSupportFragmentManager());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The current intent's extras are merged into the new intent before it replaces the stored
        // one. The merged bundle is what later getIntent calls and handleExtras see.
        final Bundle extras = getIntent().getExtras();

        if (extras != null) {
            intent.putExtras(extras);
        }

        setIntent(intent);

        handleExtras(intent.getExtras());
    }

    private void handleExtras(Bundle bundle) {
        handleAlarmExtra(bundle);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Wires each fragment as it attaches, including fragments the system re-creates. Probe
        // fragments get this activity as host; the clear-cook sheet reports its checkbox to
        // onClearCookConfirmed.
        super.onAttachFragment(fragment);
        if (fragment instanceof ProbeFragment) {
            ProbeFragment probeFragment = (ProbeFragment) fragment;
            probeFragment.setHost(this);
        } else if (fragment instanceof ClearCookBottomSheet) {
            ClearCookBottomSheet checkBox = (ClearCookBottomSheet) fragment;
            checkBox.setListener(neverShowAgain -> presenter.onClearCookConfirmed(neverShowAgain));
        }
    }

    @Override
    public void hideGraphControls() {
        // Graph button, graph label and settings button are hidden while the clear button is
        // shown. showGraphControls below is the exact inverse.
        _graphButton.setVisibility(View.GONE);
        _graphText.setVisibility(View.GONE);
        _probeSettingsColorButton.setVisibility(View.GONE);
        _clearProbeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGraphControls() {
        _graphButton.setVisibility(View.VISIBLE);
        _graphText.setVisibility(View.VISIBLE);
        _probeSettingsColorButton.setVisibility(View.VISIBLE);
        _clearProbeButton.setVisibility(View.GONE);
    }

    @Override
    public void showClearCookDialog() {
        // Tagged with the sheet's class name. Its confirmation reaches the presenter through the
        // listener set in onAttachFragment.
        ClearCookBottomSheet.newInstance(
                getString(R.string.probe_detail_clear_cook_title),
                getString(R.string.probe_detail_clear_cook_message),
                true
        )
                .show(getSupportFragmentManager(),
                        ClearCookBottomSheet.class.getSimpleName());
    }

    @Override
    public void setTitle(String title) {
        _deviceNameView.setText(title);
    }

    @Override
    public void onBackPressed() {
        final Fragment fragment = getSupportFragmentManager()
                .findFragmentById(R.id.probes_detail_container);
        // CookCompletedFragment enters the container only through showCookCompleted, which adds a
        // back stack entry, so popping returns to the earlier fragment. Any other content falls
        // through to the default Back behaviour.
        if (fragment != null && fragment instanceof CookCompletedFragment) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void showProbeDetail(String deviceId, int probeIndex) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Replaced without a back stack entry, so Back from the detail view takes the default
        // path.
        transaction.replace(R.id.probes_detail_container,
                ProbesDetailFragment.newInstance(deviceId, probeIndex),
                ProbesDetailFragment.class.getSimpleName());

        transaction.commit();
    }

    @Override
    public void showCookCompleted(String deviceId, int probeIndex) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // The four animations are enter, exit, pop-enter and pop-exit, so popping slides the
        // completed view back out to the right.
        transaction.setCustomAnimations(R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
        );

        transaction.replace(R.id.probes_detail_container,
                CookCompletedFragment.newInstance(deviceId, probeIndex),
                ProbesDetailFragment.class.getSimpleName());

        // Makes this replacement reversible by onBackPressed and popBackStack.
        transaction.addToBackStack((String) null);

        transaction.commit();
    }

    @Override
    public void dismiss() {
        finish();
    }

    @Override
    public void showSettingsButton(int probeIndex, String title, int color) {
        _probeSettingsColorButton.setVisibility(View.VISIBLE);
        _probeSettingsColorButton.setText(title);
        // color is a drawable resource id, since it is resolved through ContextCompat.getDrawable.
        _probeSettingsColorButton
                .setBackground(ContextCompat.getDrawable(this, color));
        // The listener captures this probeIndex. A later call replaces both the listener and the
        // captured index.
        _probeSettingsColorButton.setOnClickListener(
                v -> openProbeSettings(probeIndex)
        );
    }

    public void openProbeSettings(int probeIndex) {
        startActivity(
                ProbeSettingsActivity.createIntent(
                        this, deviceId, probeIndex
                )
        );
    }

    @Override
    public void setGraphClick(int probeIndex, DeviceModel device) {
        // A click opens the graph dialog for probeIndex, together with the activity's deviceId.
        _graphButton.setOnClickListener(
                v -> showGraph(probeIndex)
        );
    }

    @Override
    public void onStateChanged(boolean deviceIsConnected) {
        // A true flag shows the reconnecting view and disables the settings button. False hides
        // the view and enables the button.
        _reconnectingView.setVisibility(deviceIsConnected ? View.VISIBLE : View.GONE);
        _probeSettingsColorButton.setEnabled(!deviceIsConnected);
    }

    private void handleAlarmExtra(Bundle bundle) {
        // A missing key reads as false, which the presenter treats as nothing to do.
        boolean acknowledgeAlarm = bundle.getBoolean("acknowledgeDeviceAlarm", false);
        timber.log.Timber.d("acknowledgeDeviceAlarm: %b", acknowledgeAlarm);
        presenter.acknowledgeAlarm(acknowledgeAlarm);
    }
}
