/*
 * Extends the probe overview with an ambient temperature readout and its own layout, driven by the
 * pulse presenter.
 */
package com.syrerex.igrill.pages.main.temperature.probes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.TemperatureValue2;

public class PulseProbeOverviewFragment extends ProbeOverviewFragment implements PulseProbeOverviewView {
    @BindView(R.id.ambient_temperature)
    TextView _ambientTemperatureText;
    @BindView(R.id.ambient_temperature_unit)
    TextView _ambientTemperatureUnitText;

    PulseProbeOverviewPresenter presenter2;

    public PulseProbeOverviewFragment() {
        IGrillApplication.getAppComponent().inject(this);
        // Swaps the pulse presenter into the inherited field, so the base class's lifecycle
        // methods, device id hand-off and adapter taps all use it.
        presenter = presenter2;
    }

    public static PulseProbeOverviewFragment newInstance(String deviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("arg_device_id", deviceId);
        PulseProbeOverviewFragment fragment = new PulseProbeOverviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showAmbientTemperature(TemperatureValue2 temperatureValue) {
        // Sets the unit label first, then the value converted by probeSettings into the
        // temperature_text format.
        formatter.setUnitText(_ambientTemperatureUnitText);
        _ambientTemperatureText.setText(
                getString(R.string.temperature_text, probeSettings.toDisplayValue(temperatureValue)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String deviceId = getArguments().getString("arg_device_id");
        presenter.setDeviceId(deviceId);

        // Same device id hand-off as the base class but with the pulse layout, which must also
        // contain the probe list and both ambient text views.
        return inflater.inflate(R.layout.fragment_probe_overview_pulse, container, false);
    }
}
