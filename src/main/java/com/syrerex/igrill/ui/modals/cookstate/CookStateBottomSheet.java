/*
 * Bottom sheet that shows one probe's cook status: a probe label with a tinted color image, a
 * status title and body, a live gauge, and an alarm sound. newInstance stores the status and alert
 * flag as fragment arguments. onCreate hands them to the presenter, and onViewCreated attaches the
 * sheet, which starts the presenter's label lookup, status feed, one-second gauge polling and
 * alarm. From then on the presenter drives the sheet through the CookStateView callbacks until
 * onDestroyView detaches it. The positive button opens the probe screen and dismisses the sheet.
 */
package com.syrerex.igrill.ui.modals.cookstate;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.dialogs.BindingBottomSheetDialog;
import com.syrerex.igrill.gauge.ProbeViewHolder;
import com.syrerex.igrill.gauge.ProbeViewHolderFactory;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.chartdata.CookStatus;
import com.syrerex.igrill.chartdata.DeviceIdentity;
import com.syrerex.igrill.connection.GrillState;
import com.syrerex.igrill.connection.LedColor;
import com.syrerex.igrill.pages.probe.ProbeActivity;
import com.syrerex.igrill.utils.AlarmPlayer;
import com.syrerex.igrill.utils.MeasurementUnitHelper;
import com.syrerex.igrill.utils.ProbeResourceMapper;

public class CookStateBottomSheet extends BindingBottomSheetDialog implements CookStateView {

    /**
     * Filled by the injection call in the constructor; onCreate uses it, so it has to be set
     * before the fragment lifecycle starts.
     */
    CookStatePresenter presenter;
    MeasurementUnitHelper formatter;
    AlarmPlayer alarmPlayer;

    @BindView(R.id.title) TextView _title;
    @BindView(R.id.index) TextView _body;
    @BindView(R.id.probe_label) TextView _probeLabel;
    @BindView(R.id.probe_color) ImageView _probeColor;
    @BindView(R.id.gauge_container) ViewGroup _gaugeContainer;

    @BindView(R.id.positive) Button _positiveButton;

    /**
     * Gauge holder currently inside _gaugeContainer; updateGauge replaces it when the probe state
     * changes.
     */
    private ProbeViewHolder gaugeView;
    ProbeViewHolderFactory gaugeFactory;
    /**
     * The GrillState the current gauge was built for. It is null until the first updateGauge and
     * again after onDestroyView, so the next update always builds a new gauge.
     */
    private GrillState currentProbe;

    /**
     * Create the sheet through this method rather than the bare constructor: onCreate reads both
     * arguments and fails on a sheet that has none.
     */
    public static CookStateBottomSheet newInstance(CookStatus cookStatus, boolean isAlert) {
        Bundle args = new Bundle();
        args.putParcelable("arg_cook_status", cookStatus);
        args.putBoolean("arg_is_alert", isAlert);
        CookStateBottomSheet f = new CookStateBottomSheet();
        f.setArguments(args);
        return f;
    }

    public CookStateBottomSheet() {
        IGrillApplication.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottomsheet_cookstatus, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onViewCreated, so the presenter already holds the cook state when attachView
        // checks for it; without it attachView throws IllegalStateException.
        presenter.setCookState((CookStatus) getArguments().getParcelable("arg_cook_status"));
        presenter.setAlert(getArguments().getBoolean("arg_is_alert"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attaching starts the label lookup, status feed, gauge polling and alarm, so the bound
        // views must already exist here because those callbacks write to them.
        presenter.attachView(this);
        _positiveButton.setOnClickListener(v -> presenter.onProbeClicked());
    }

    @Override
    public void showProbeLabel(String probeLabel, LedColor probeColor) {
        _probeLabel.setText(probeLabel);
        // The LedColor is mapped to a color resource, resolved to an int for this context, and
        // applied as a color filter over the image.
        _probeColor.setColorFilter(ContextCompat.getColor(getContext(), ProbeResourceMapper.getProbeColorRes(probeColor)));
    }

    @Override
    public void openProbe(String deviceId, int index) {
        Intent intent = new Intent(getContext(), ProbeActivity.class);
        intent.putExtra("deviceId", deviceId);
        // The index passed here is the raw zero-based probe index, unlike the one-based number
        // shown in the label.
        intent.putExtra("probeIndex", index);

        startActivity(intent);
        dismiss();
    }

    @Override
    public void onDestroy() {
        // Stops the player directly on the sheet, because onDestroyView has already detached the
        // presenter by this point.
        stopAlarm();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detach comes first: the presenter's detachView calls stopAlarm on this sheet and cancels
        // the poll subscription before the views go away.
        presenter.detachView();
        // Clearing the state forces the first updateGauge after the view is recreated to build a
        // new gauge holder.
        currentProbe = null;
        super.onDestroyView();
    }

    /**
     * Rebuilds the gauge holder only when getStatus() returns a different object than last time
     * (compared with !=), then binds the session on every call. For example, the first call finds
     * currentProbe null, creates a holder for that state and adds it; later calls with the same
     * state only rebind.
     */
    @Override
    public void updateGauge(GrillSession probeViewModel) {
        // Swap the gauge view only when the probe state changes
        if (currentProbe != probeViewModel.getStatus()) {
            currentProbe = probeViewModel.getStatus();
            if (gaugeView != null) {
                // The old holder is unbound and its view removed before the new one is added, so
                // the container holds one gauge at a time.
                gaugeView.unbind();
                _gaugeContainer.removeView(gaugeView.getView());
            }
            gaugeView = gaugeFactory.createGaugeViewHolder(probeViewModel.getStatus(), _gaugeContainer);
            _gaugeContainer.addView(gaugeView.getView());
        }

        gaugeView.bind(probeViewModel);
    }

    @Override
    public void showStatus(DeviceIdentity statusMessage) {
        // getTitle() becomes the title and getMessage() the body.
        setTitleAndBody(statusMessage.getTitle(), statusMessage.getMessage());
    }

    private void setTitleAndBody(String title, String body) {
        _title.setText(title);
        _body.setText(body);
    }

    @Override
    public void playAlarm(boolean isAlert) {
        // The flag picks the sound, cook_alert for true and cook_update for false, and is passed
        // on to the player as well.
        alarmPlayer.play(isAlert ? R.raw.cook_alert : R.raw.cook_update, isAlert);
    }

    @Override
    public void stopAlarm() {
        alarmPlayer.stop();
    }

    /**
     * Delegates to the presenter, which matches only on device id and probe index and ignores the
     * other fields of the status.
     */
    public boolean isSameCookState(CookStatus cookStatus) {
        return presenter.isSameCookState(cookStatus);
    }
}
