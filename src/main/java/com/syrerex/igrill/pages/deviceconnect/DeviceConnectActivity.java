/*
 * Runs the device connect screen. On each resume it runs a combined permission check and places
 * one of two fragments in the container. DeviceConnectFragment gets this activity as its host so
 * it can call onDismiss, which picks the next screen from the last known device. The check's
 * subscription lasts from onResume to onPause.
 */
package com.syrerex.igrill.pages.deviceconnect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.base.BaseActivity;
import com.syrerex.igrill.repository.KnownDevice;
import com.syrerex.igrill.repository.KnownDeviceCache;
import com.syrerex.igrill.usecases.CombinedBooleanUseCase;
import com.syrerex.igrill.pages.deviceconnect.pairing.DeviceConnectFragment;
import com.syrerex.igrill.pages.enablesettings.EnableSystemSettingsFragment;
import com.syrerex.igrill.pages.main.MainActivity;
import com.syrerex.igrill.pages.pulseonboarding.PulseOnboardingActivity;
import com.syrerex.igrill.utils.PermissionHandler;

public class DeviceConnectActivity extends BaseActivity implements DeviceConnectView {

	/**
	 * Both fields are injected in onCreate, before onResume can use permissionChecker.
	 */
	KnownDeviceCache onboardingRepository;
	CombinedBooleanUseCase permissionChecker;

	@BindView(R.id.skip_connect)
	Button _skipButton;

	@BindView(R.id.back_button)
	ImageButton _backButton;

	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
		// Of the two fragments this activity places, only DeviceConnectFragment is given a host.
		if (fragment instanceof DeviceConnectFragment) {
			((DeviceConnectFragment) fragment).setHost(this);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_device_connect);
		IGrillApplication.getAppComponent().inject(this);

		// isOnboardingStep() reads the isOnboardingStep extra, which is false when absent.
		// When true, skip is shown and back hidden. Otherwise it is the reverse.
		_skipButton.setVisibility(isOnboardingStep() ? View.VISIBLE : View.GONE);
		_backButton.setVisibility(isOnboardingStep() ? View.GONE : View.VISIBLE);
		// Skip always goes straight to the main screen, whatever device is known, unlike
		// onDismiss.
		_skipButton.setOnClickListener(v -> openMain());
		_backButton.setOnClickListener(view -> goBack());
	}

	private boolean isOnboardingStep() {
		return getIntent().getBooleanExtra("isOnboardingStep", false);
	}

	private void goBack() {
		finish();
	}

	@Override
	public void onDismiss() {
		KnownDevice lastDevice = onboardingRepository.getLastKnownDevice();
		// A null last device, or one whose type is not pulse, leads to the main screen.
		if (lastDevice != null && lastDevice.getType().isPulse()) {

			Intent intent = new Intent(this, PulseOnboardingActivity.class);
			startActivity(intent);

		} else {
			startActivity(MainActivity.Companion.createIntent(this));
		}

		// finish removes this screen, so going back from the next screen does not return here.
		finish();
	}

	private void openMain() {
		startActivity(MainActivity.Companion.createIntent(this));
		finish();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Results are forwarded to the shared PermissionHandler instance without calling super.
		PermissionHandler.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onResume() {
		super.onResume();
		checkPermissionState();
	}

	@Override
	protected void onPause() {
		// Unsubscribing before super.onPause drops a pending check, so its callback cannot swap
		// fragments while the activity is paused; onResume subscribes again.
		permissionChecker.unsubscribe();
		super.onPause();
	}

	private void checkPermissionState() {
		permissionChecker.execute(null, rx.observers.Subscribers.create(isPermissionGranted -> {
			// A true result shows EnableSystemSettingsFragment and a false one shows
			// DeviceConnectFragment; a failing check is only logged and leaves the container
			// unchanged.
			if (isPermissionGranted) {
				// The tag lookup stops a resume from replacing a fragment of the same class that
				// is already shown, which would reset it.
				if (getSupportFragmentManager().findFragmentByTag(EnableSystemSettingsFragment.class.getSimpleName()) == null) {
					setFragment(EnableSystemSettingsFragment.newInstance());
				}
			} else if (getSupportFragmentManager().findFragmentByTag(DeviceConnectFragment.class.getSimpleName()) == null) {
				setFragment(DeviceConnectFragment.newInstance());
			}
		}, error -> timber.log.Timber.d(error)));
	}

	private void setFragment(Fragment fragment) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// The tag is the fragment class's simple name, the same key that checkPermissionState
		// looks up.
		transaction.replace(R.id.container, fragment, fragment.getClass().getSimpleName());
		transaction.commit();
	}
}
