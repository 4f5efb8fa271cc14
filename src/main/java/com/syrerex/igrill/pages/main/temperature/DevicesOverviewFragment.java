/*
 * An Android fragment that shows the known devices as swipeable pages, with a title, settings and
 * view-mode buttons, an empty-state group and a reconnecting indicator. It implements
 * DevicesOverviewView so that DevicesOverviewPresenter drives each display change, and it passes
 * page swipes and button clicks back to the presenter. The presenter is attached in onResume and
 * detached in onPause, so its updates arrive only while the fragment is resumed.
 * DevicesOverviewFragment_ViewBinding fills the view fields. Device pages are child fragments from
 * DevicesPagerAdapter, and each ProbeOverviewFragment gets this fragment as its ProbesView when
 * attached.
 */
package com.syrerex.igrill.pages.main.temperature;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragment;
import com.syrerex.igrill.connection.DisplayMode;
import com.syrerex.igrill.pages.deviceconnect.DeviceConnectActivity;
import com.syrerex.igrill.pages.devicesettings.DeviceSettingsActivity;
import com.syrerex.igrill.pages.enablesettings.EnableSystemSettingsFragment;
import com.syrerex.igrill.pages.main.temperature.probes.ProbeOverviewFragment;
import com.syrerex.igrill.pages.main.temperature.probes.ProbesView;
import com.syrerex.igrill.ui.views.ReconnectingView;
import com.syrerex.igrill.utils.KeepScreenOn;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class DevicesOverviewFragment
		extends BindingRxDialogFragment
		implements DevicesOverviewView, ProbesView {

	@BindView(R.id.title) TextView _title;
	@BindView(R.id.logo_image) View _logoImage;
	@BindView(R.id.devices_pager) ViewPager _devicesPager;
	@BindView(R.id.device_settings_button) ImageButton _deviceSettingsButton;
	@BindView(R.id.circle_indicator) CircleIndicator _circleIndicator;
	@BindView(R.id.find_devices) Button _findDevicesButton;
	@BindView(R.id.toggle_view_mode_button) ImageButton _toggleViewModeButton;
	@BindView(R.id.reconnecting) ReconnectingView _reconnectingView;
	/**
	 * The find-devices button is also in this list, so it is shown and hidden together with the
	 * empty-state texts.
	 */
	@BindViews({R.id.no_devices_header, R.id.no_devices_image, R.id.no_devices_text, R.id.find_devices})
	List<View> _emptyUiViews;

	/**
	 * This field is not private so that the members injector can assign it, which happens during
	 * construction.
	 */
	DevicesOverviewPresenter presenter;

	/**
	 * Created in onViewCreated. The presenter calls setDevices only from subscriptions made when
	 * onResume attaches it, and by then this field is set.
	 */
	private DevicesPagerAdapter pagerAdapter;

	public DevicesOverviewFragment() {
		// Injection runs at construction, so presenter is set before any lifecycle callback uses
		// it.
		IGrillApplication.getAppComponent().inject(this);
	}

	/**
	 * Looks up the settings prompt by the tag that showEnableSystemSettings uses and removes it.
	 * Does nothing when no prompt is attached.
	 */
	private void removeSystemSettingsFragment() {
		final Fragment fragment = getChildFragmentManager().findFragmentByTag("enable_system_settings");
		if (fragment != null) {
			final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			transaction.remove(fragment);
			transaction.commit();
		}
	}

	@Override
	public void showEnableSystemSettings(final boolean show) {
		if (show) {
			final EnableSystemSettingsFragment fragment = new EnableSystemSettingsFragment();
			final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			// replace removes whatever is already in fragment_container, so repeated calls leave
			// only one prompt. The tag lets removeSystemSettingsFragment find it later.
			transaction.replace(R.id.fragment_container, fragment, "enable_system_settings");
			transaction.commit();
		} else {
			removeSystemSettingsFragment();
		}
	}

	public void selectDevice(final String deviceId) {
		// Only stores the id. The presenter switches to that device's page on its next attachView,
		// which happens at the next onResume.
		presenter.setPendingDeviceId(deviceId);
	}

	@Override
	public void setEmptyViewsVisible(final boolean visible) {
		for (View view : _emptyUiViews) {
			view.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void hideReconnecting() {
		_reconnectingView.setVisibility(View.GONE);
	}

	@Override
	public void setPagerPage(final int page) {
		// When the selection changes, ViewPager reports it through onPageSelected, which passes
		// the page back to the presenter.
		_devicesPager.setCurrentItem(page);
	}

	@Override
	public void onToggled(final boolean on) {
		KeepScreenOn.setKeepScreenOn(getView(), on);
	}

	@Override
	public void onAttachFragment(final Fragment childFragment) {
		super.onAttachFragment(childFragment);

		// hand attached probe overview pages a reference back to this fragment
		if (childFragment instanceof ProbeOverviewFragment) {
			final ProbeOverviewFragment fragment = (ProbeOverviewFragment) childFragment;
			fragment.setProbesView(this);
		}
	}

	@Override
	public View onCreateView(
			final LayoutInflater inflater,
			final ViewGroup container,
			final Bundle bundle
	) {
		return inflater.inflate(R.layout.fragment_devices_overview, container, false);
	}

	@Override
	public void onPause() {
		// The prompt is removed on every pause. It reappears only when the presenter, once
		// reattached, reports bluetooth as off.
		presenter.detachView();

		removeSystemSettingsFragment();

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Records the screen view on each resume, before the presenter is attached.
		trackScreen(R.string.fa_screen_device_overview);

		presenter.attachView(this);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Pages are child fragments, so onAttachFragment sees each ProbeOverviewFragment the
		// adapter creates.
		pagerAdapter = new DevicesPagerAdapter(getChildFragmentManager());
		_devicesPager.setAdapter(pagerAdapter);
		_circleIndicator.setViewPager(_devicesPager);
		// Lets the indicator dots redraw whenever setDevices calls notifyDataSetChanged.
		pagerAdapter.registerDataSetObserver(_circleIndicator.getDataSetObserver());

		_devicesPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(final int position) {
				// Keeps the presenter's page index in step with both user swipes and setPagerPage.
				presenter.setPage(position);
			}

			@Override
			public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) { }

			@Override
			public void onPageScrollStateChanged(final int state) { }
		});

		_deviceSettingsButton.setOnClickListener(v -> presenter.onDeviceSettingsClicked());

		// Opens the device connect screen directly, without going through the presenter.
		_findDevicesButton
				.setOnClickListener(v -> startActivity(new Intent(getContext(), DeviceConnectActivity.class)));

		_toggleViewModeButton.setOnClickListener(v -> presenter.onToggleViewModeClicked());
	}

	@Override
	public void openDeviceSettings(final String deviceId) {
		final Intent intent = new Intent(getContext(), DeviceSettingsActivity.class);
		intent.putExtra("device_id", deviceId);
		startActivity(intent);
	}

	@Override
	public void setTitle(final String title) {
		// The presenter passes an empty title when no device is shown, and in that case the logo
		// takes the title's place.
		_title.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
		_logoImage.setVisibility(title.isEmpty() ? View.VISIBLE : View.GONE);

		_title.setText(title);
	}

	@Override
	public void showReconnecting() {
		_reconnectingView.setVisibility(View.VISIBLE);
	}

	@Override
	public void setDeviceControlsVisible(final boolean visible) {
		// INVISIBLE keeps the space the buttons take, so the header layout does not shift, whereas
		// GONE would remove it.
		_deviceSettingsButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		_toggleViewModeButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void setDevices(final List<DeviceViewModel> devices) {
		pagerAdapter.setDevices(devices);
		// With no devices the pager is hidden. The indicator is removed unless there are at least
		// two pages: one device gives GONE, three give VISIBLE.
		_devicesPager.setVisibility(devices.isEmpty() ? View.INVISIBLE : View.VISIBLE);
		_circleIndicator.setVisibility(devices.size() <= 1 ? View.GONE : View.VISIBLE);
	}

	@Override
	public void setViewMode(final DisplayMode displayMode) {
		int icon;

		// The presenter passes the result of DisplayMode.toggle. Any mode other than GAUGE or
		// GRAPH throws IllegalStateException.
		switch (displayMode) {
			case GAUGE: icon = R.drawable.ic_overview_mode_gauge; break;
			case GRAPH: icon = R.drawable.ic_overview_mode_graph; break;
			default: throw new IllegalStateException("invalid probe overview mode " + displayMode);
		}

		_toggleViewModeButton.setImageResource(icon);
	}
}
