/*
 * Screen where the user picks one probe on one device and then starts. The fragment is the passive
 * side. The presenter pushes the device list, the probe buttons, cleared selections and the start
 * state into it. Page swipes, radio checks and the start click are sent back to the presenter.
 * onCreateView injects the presenter. onViewCreated wires the listeners, restores devices from the
 * CookPlan argument and attaches the view, and onDestroyView detaches it. The chosen device id and
 * probe index reach the host activity through ProbeSelectListener.
 */
package com.syrerex.igrill.pages.grillsetup.probeselect;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.CookPlan;
import com.syrerex.igrill.ui.dialogs.HostedDialogFragment;
import com.syrerex.igrill.ui.dialogs.TitledDialog;
import com.syrerex.igrill.utils.ProbeResourceMapper;
import com.syrerex.igrill.utils.ViewPagerUtils;

import java.util.List;

import timber.log.Timber;

public class ProbeSelectFragment extends HostedDialogFragment<TitledDialog> implements ProbeSelectView {
    /**
     * Set by injection in onCreateView; every later callback relies on it being present.
     */
    ProbeSelectPresenter presenter;

    private ProbeSelectListener listener;

    @BindView(R.id.devices_viewpager) ViewPager _devicesView;

    /**
     * The four radio buttons in fixed order; list index i stands for probe index i of the current
     * device.
     */
    @BindViews(value = {
            R.id.probe_1,
            R.id.probe_2,
            R.id.probe_3,
            R.id.probe_4
            })
    List<AppCompatRadioButton> _probeRadioButtons;
    @BindView(R.id.probe_select) RadioGroup _probeRadioGroup;
    @BindView(R.id.button_start) Button _startButton;

    private DeviceViewPagerAdapter deviceAdapter;

    /**
     * Creates the adapter and reports the device of each newly selected page to the presenter as
     * the current device.
     */
    private void setupDevicePager() {

        deviceAdapter = new DeviceViewPagerAdapter();

        _devicesView.setAdapter(deviceAdapter);
        _devicesView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override public void onPageScrollStateChanged(int state) {}
            @Override public void onPageSelected(int position) {
                Timber.d("onPageSelected: %d", position);
                presenter.selectDevice(deviceAdapter.getDevice(position));
            }
        });
    }

    /**
     * Stores the plan under the devices_snapshot key. onViewCreated reads it back from the
     * arguments and passes it to restoreDevices.
     */
    public static ProbeSelectFragment newInstance(CookPlan donenessLevel) {

        Bundle args = new Bundle();
        args.putParcelable("devices_snapshot", donenessLevel);

        ProbeSelectFragment fragment = new ProbeSelectFragment();
        fragment.setArguments(args);

        return fragment;
    }

    //region View methods
    @Override
    public void clearProbeSelection() {
        _probeRadioGroup.clearCheck();
    }

    @Override
    public void showDevices(List<DeviceViewModel> devices) {
        deviceAdapter.setDevices(devices);
    }

    @Override
    public void showProbes(List<ProbeViewModel> probes) {

        // Only as many probes as there are buttons can be shown; extra probes are logged and left
        // out.
        if (probes.size() > _probeRadioButtons.size()) {
            Timber.w("too many probes to show, available %d, requested %d", _probeRadioButtons.size(), probes.size());
        }

        for (int i = 0; i < _probeRadioButtons.size(); i++) {
            AppCompatRadioButton button = _probeRadioButtons.get(i);

            // Example: with two probes, buttons 0 and 1 are shown with label and color, and
            // buttons 2 and 3 are set to GONE.
            button.setVisibility(i >= probes.size() ? View.GONE : View.VISIBLE);
            if (i < probes.size()) {
                ProbeViewModel probe = probes.get(i);

                button.setText(probe.getLabel());
                ProbeResourceMapper.applyProbeRadioStyle(button, probe.getColor());
            }
        }
    }

    @Override
    public void notifyProbeSelected(String deviceId, int probeIndex) {
        listener.onProbeSelected(deviceId, probeIndex);
    }

    @Override
    public void setStartEnabled(boolean state) {
        _startButton.setEnabled(state);
    }
    //endregion

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ProbeSelectListener; otherwise this cast throws
        // ClassCastException.
        listener = (ProbeSelectListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before the view is inflated, so the presenter is set by the time
        // onViewCreated uses it.
        IGrillApplication.getAppComponent().inject(this);

        return inflater.inflate(R.layout.fragment_grillsetup_probe_select, container, false);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the fragment's view is torn down.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.device_overlap_margin);
        ViewPagerUtils.setSidePadding(_devicesView, margin);

        setupDevicePager();

        _probeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            Timber.d("onCheckedChangedListener: checkedId=%d", checkedId);

            // A clearCheck call, which the presenter makes on each device change, arrives here as
            // NO_ID. It sets the presenter's probe to null, which disables start.
            if (checkedId == View.NO_ID) {
                presenter.selectProbe(null);
                return;
            }

            // Maps the checked button id back to its position in the ordered button list.
            for (int i = 0; i < _probeRadioButtons.size(); i++) {
                if (_probeRadioButtons.get(i).getId() == checkedId) {
                    presenter.selectProbe(i);
                    return;
                }
            }

            Timber.w("checked view ID %d is not in the available probes", checkedId);
        });

        _startButton.setOnClickListener(v -> presenter.onStartClicked());

        // restoreDevices is called before attachView, because attachView starts loadDevices, whose
        // merge step reads the restored list.
        presenter.restoreDevices((CookPlan) getArguments().getParcelable("devices_snapshot"));
        presenter.attachView(this);

        getFragmentHost().setTitle(getString(R.string.grillsetup_screentitle_probeselection));
    }
}
