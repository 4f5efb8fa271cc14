/*
 * Hosts the preset screens and relays between their fragments and PresetPresenter. The static
 * intent builders store boolean extras, which onCreate turns into presenter calls on a fresh start
 * only; these choose the add form, the preset list, or both. The presenter then calls back through
 * the PresetView methods to swap fragments, show the edit button, open a probe or return a result.
 * Fragments get the activity as their host in onAttachFragment, and their selections flow back
 * into the presenter, which is injected and attached in onCreate and detached in onDestroy.
 */
package com.syrerex.igrill.pages.preset;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.base.FragmentHostActivity;
import com.syrerex.igrill.chartdata.CookPlan;
import com.syrerex.igrill.chartdata.GrillPreset;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.ProbeType;
import com.syrerex.igrill.pages.grillsetup.probeselect.ProbeSelectFragment;
import com.syrerex.igrill.pages.grillsetup.probeselect.ProbeSelectListener;
import com.syrerex.igrill.pages.preset.addpreset.AddPresetFragment;
import com.syrerex.igrill.pages.preset.overview.PresetListFragment;
import com.syrerex.igrill.pages.preset.overview.PresetListHost;
import com.syrerex.igrill.pages.probe.ProbeActivity;

public class PresetActivity extends FragmentHostActivity
        implements PresetListener,
        PresetView,
        ProbeSelectListener,
        PresetListHost {
    @BindView(R.id.preset_screen_title)
    TextView _presetTitle;

    @BindView(R.id.edit_preset)
    ImageButton _editPresetButton;

    @BindView(R.id.back_button)
    ImageButton _backButton;

    PresetPresenter presenter;

    /**
     * A PresetListFragment attached before the edit button was bound, kept until onCreate can wire
     * the button to it and then cleared.
     */
    private PresetListFragment _restoredListFragment;

    /**
     * Opens the list in grill-setup mode, in which the presenter hands the chosen preset back as
     * this activity's result instead of opening a probe; the ambientProbe flag travels as
     * extra_exclude_ambient.
     */
    public static Intent createGrillSetupIntent(Context context, boolean ambientProbe) {
        Intent intent = new Intent(context, PresetActivity.class);
        intent.putExtra("extra_show_list", true);
        intent.putExtra("extra_is_grill_setup", true);
        intent.putExtra("extra_exclude_ambient", ambientProbe);
        return intent;
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, PresetActivity.class);
        intent.putExtra("extra_show_list", true);
        return intent;
    }

    /**
     * Carrying extra_target_temperature makes showAddPreset build the single-target add form with
     * the given session type.
     */
    public static Intent createAddPresetIntent(Context context,
                                               TemperatureValue2 temperatureValue,
                                               ProbeType sessionType) {
        Intent intent = new Intent(context, PresetActivity.class);
        intent.putExtra("extra_show_add", true);
        intent.putExtra("extra_target_temperature", temperatureValue);
        intent.putExtra("extra_session_type", sessionType);
        return intent;
    }

    /**
     * Without extra_target_temperature, showAddPreset takes its range branch and reads these low
     * and high values.
     */
    public static Intent createAddRangeIntent(Context context,
                                              TemperatureValue2 low,
                                              TemperatureValue2 high) {
        Intent intent = new Intent(context, PresetActivity.class);
        intent.putExtra("extra_show_add", true);
        intent.putExtra("extra_low_temperature", low);
        intent.putExtra("extra_high_temperature", high);
        return intent;
    }

    @Override
    public void setEditModeEnabled(boolean editEnabled) {
        if (editEnabled) {
            _editPresetButton.setImageResource(R.drawable.ic_done);
        } else {
            _editPresetButton.setImageResource(R.drawable.ic_edit);
        }
    }

    @Override
    public void setEditButtonVisible(boolean visible) {
        _editPresetButton.setVisibility(visible ? View.VISIBLE: View.GONE);
    }

    @Override
    public void setTitle(String title) {
        _presetTitle.setText(title);
    }

    @Override
    public void openProbe(String deviceId, int probeIndex) {
        Intent intent = new Intent(this, ProbeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("probeIndex", probeIndex);
        intent.putExtra("fromGrillSetup", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void showPresetList() {
        replaceFragment(PresetListFragment.newInstance(), false);
    }

    @Override
    public void showAddPreset() {
        // Chooses the form by the presence of extra_target_temperature; an intent from
        // createAddRangeIntent lacks it, so low and high are read, and either is null if its extra
        // is absent.
        Intent intent = getIntent();
        if (intent.hasExtra("extra_target_temperature")) {
            TemperatureValue2 temperatureValue2 = intent.getParcelableExtra("extra_target_temperature");
            ProbeType sessionType = (ProbeType) intent.getSerializableExtra("extra_session_type");
            replaceFragment(AddPresetFragment.newInstanceForTarget(temperatureValue2, sessionType), false);
        } else {
            TemperatureValue2 low = intent.getParcelableExtra("extra_low_temperature");
            TemperatureValue2 high = intent.getParcelableExtra("extra_high_temperature");
            replaceFragment(AddPresetFragment.newInstanceForRange(low, high), false);
        }
    }

    @Override
    public void showProbeSelection(CookPlan savedDevices) {
        replaceFragment(ProbeSelectFragment.newInstance(savedDevices), true);
    }

    @Override
    public void onProbeSelected(String deviceId, int probeIndex) {
        presenter.setProbeTarget(deviceId, probeIndex);
    }

    @Override
    public void selectPreset(GrillPreset preset) {
        presenter.selectPreset(preset);
    }

    @Override
    public void setEditAvailable(boolean editAvailable) {
        presenter.setEditEnabled(editAvailable);
    }

    @Override
    public void confirmPreset(GrillPreset preset) {
        returnPreset(preset);
    }

    @Override
    public void returnPreset(GrillPreset preset) {
        // The caller reads the preset under grill_preset from a RESULT_OK result.
        Intent intent = new Intent();
        intent.putExtra("grill_preset", preset);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preset);
        // A list fragment restored during super.onCreate arrived before the views were bound, so
        // its edit-button click is wired here instead.
        if (_restoredListFragment != null) {
            // Copied to a local so the listener keeps the fragment after the field is cleared
            // below.
            PresetListFragment listFragment = _restoredListFragment;
            _editPresetButton.setOnClickListener(v -> listFragment.toggleEditMode());
            _restoredListFragment = null;
        }
        // Injection must come before attachView, since presenter is null until then.
        IGrillApplication.getAppComponent().inject(this);
        presenter.attachView(this);

        // Only on a fresh start: after recreation the restored fragments are kept and the intent's
        // flags are not applied again.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            boolean grillSetup = intent.getBooleanExtra("extra_is_grill_setup", false);
            presenter.setGrillSetup(grillSetup);
            // If both flags are set, the add form is requested first and the list second.
            if (intent.getBooleanExtra("extra_show_add", false)) {
                presenter.showAddPreset();
            }
            if (intent.getBooleanExtra("extra_show_list", false)) {
                presenter.showPresetList();
            }
        }

        _backButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackScreen(R.string.fa_screen_presets);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof PresetFragment) {
            ((PresetFragment) fragment).setHost(this);
        }

        if (fragment instanceof PresetListFragment) {
            if (_editPresetButton == null) {
                // Views are not bound yet while super.onCreate restores fragments; wired in onCreate.
                _restoredListFragment = (PresetListFragment) fragment;
            } else {
                _editPresetButton.setOnClickListener(v -> ((PresetListFragment) fragment).toggleEditMode());
            }
        }
        if (fragment instanceof ProbeSelectFragment) {
            ((ProbeSelectFragment) fragment).setHost(this);
        }
    }
}
