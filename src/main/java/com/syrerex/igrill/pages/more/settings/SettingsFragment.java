/*
 * Shows the settings screen, passes each user change to SettingsPresenter, and lets the presenter
 * push stored state back through the SettingsView methods. The presenter is injected in onCreate
 * and attached in onViewCreated. It is detached in onDestroyView before the super call. In
 * onViewCreated, attachView runs before any widget listener is installed. So the initial
 * setChecked calls the presenter makes while attaching do not echo back into the presenter as user
 * changes.
 */
package com.syrerex.igrill.pages.more.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.BindViews;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.pages.more.account.AccountFragment;
import com.syrerex.igrill.pages.more.account.AccountView;

import java.util.List;

public class SettingsFragment extends AccountFragment implements SettingsView {

    /**
     * Package-private so the members injector can assign it. It is null until the inject call in
     * onCreate.
     */
    SettingsPresenter presenter;

    @BindView(R.id.item_account)
    RelativeLayout _itemAccount;

    @BindView(R.id.divider_item_account)
    View _itemAccountDivider;

    @BindView(R.id.button_fahrenheit)
    ToggleButton _fahrenheitButton;

    @BindView(R.id.button_celsius)
    ToggleButton _celsiusButton;

    @BindView(R.id.switch_keep_screen_on)
    SwitchCompat _keepScreenOnSwitch;

    @BindView(R.id.switch_analytics_collection)
    SwitchCompat _allowAnalyticsCollectionSwitch;

    @BindView(R.id.version)
    TextView _version;

    @BindView(R.id.ota_radio_group)
    RadioGroup _OTARadioGroup;

    @BindView(R.id.ota_radio_prod)
    RadioButton _OTARadioProd;

    @BindView(R.id.ota_radio_dev)
    RadioButton _OTARadioDev;

    /**
     * The group and the divider before it are always shown or hidden together by
     * setOtaBucketsVisible.
     */
    @BindViews({R.id.group_ota_buckets, R.id.divider_before_ota_buckets})
    List<View> _otaBucketsRelatedViews;

    /**
     * The arguments Bundle is empty, so this fragment reads no creation parameters.
     */
    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which dereferences presenter.
        IGrillApplication.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override public void onDestroyView() {
        // Detaches while the bound views still exist, then lets the base class tear down the view.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen(R.string.fa_screen_settings);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Toolbar text is set on every view creation, with null as the second argument.
        getAccountView().setToolbarText(getString(R.string.app_settings_screen_title), null);
        presenter.attachView(this);

        // getAccountView() is cast to AccountView here, so the account row only works when that
        // host is an AccountView.
        _itemAccount.setOnClickListener(v -> ((AccountView)getAccountView()).showAccountSettings());
        _fahrenheitButton.setOnClickListener(v -> presenter.selectFahrenheit());
        _celsiusButton.setOnClickListener(v -> presenter.selectCelsius());
        // These listeners fire on any checked change from this point on, including setChecked
        // calls from the presenter. Such a call would write the same value back to the store.
        _keepScreenOnSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.setKeepScreenOn(isChecked));
        _allowAnalyticsCollectionSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.setAnalyticsCollection(isChecked));

        _OTARadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than the dev button maps to "prod". For example, checking
            // ota_radio_prod sends "prod", and only ota_radio_dev sends "dev".
            String otaEndpoint = R.id.ota_radio_dev == checkedId ? "dev" : "prod";
            presenter.setOtaChannel(otaEndpoint);
        });

        // The version label is a fixed literal and is not read from package info.
        _version.setText("5.5.0");
    }

    @Override
    public void showAccountItem() {
        _itemAccount.setVisibility(View.VISIBLE);
        _itemAccountDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTemperatureButtons(boolean fahrenheit, boolean celsius) {
        _fahrenheitButton.setChecked(fahrenheit);
        _celsiusButton.setChecked(celsius);
    }

    @Override
    public void setKeepScreenOn(boolean keepScreenOn) {
        _keepScreenOnSwitch.setChecked(keepScreenOn);
    }

    @Override
    public void setAnalyticsCollection(boolean allowAnalyticsCollection) {
        _allowAnalyticsCollectionSwitch.setChecked(allowAnalyticsCollection);
    }

    @Override
    public void setOtaBucketsVisible(boolean visible) {
        // Applies the same visibility to every view in the bound list, which holds the bucket
        // group and its divider.
        for (View otaBucketRelatedView : _otaBucketsRelatedViews) {
            otaBucketRelatedView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setOtaDevSelected(boolean otaDevSelected) {
        // Both buttons are set explicitly rather than relying on the RadioGroup to uncheck the
        // other one.
        _OTARadioDev.setChecked(otaDevSelected);
        _OTARadioProd.setChecked(!otaDevSelected);
    }
}
