/*
 * The device search and pairing screen, acting as the passive DeviceConnectView of
 * DeviceConnectPresenter. The presenter is injected in the constructor, attached in onResume and
 * detached in onPause, so it drives the views only while the fragment is resumed. Action-button
 * taps and pager selections go to the presenter. It answers through the view methods that set the
 * headline, the device pages, the action button and the hint views. The help button and the
 * cannot-see hint both open ConnectHelpActivity, passing whether the cannot-pair hint was last
 * shown.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.pages.deviceconnect.help.ConnectHelpActivity;
import com.syrerex.igrill.ui.dialogs.HostedDialogFragment;
import com.syrerex.igrill.utils.AnimatedViewHelper;
import com.syrerex.igrill.utils.PermissionHandler;
import com.syrerex.igrill.utils.ViewPagerUtils;
import com.syrerex.igrill.utils.ViewPulseAnimator;

import java.util.List;

import timber.log.Timber;

public class DeviceConnectFragment extends HostedDialogFragment<com.syrerex.igrill.pages.deviceconnect.DeviceConnectView> implements DeviceConnectView {

    /**
     * Both fields are set by the app component in the constructor, before any view exists.
     */
    DeviceConnectPresenter presenter;
    AnimatedViewHelper deviceScanner;

    @BindView(R.id.devices_list) ViewPager _devicesView;
    @BindView(R.id.scan_circles) FrameLayout _scanCircleArea;
    @BindView(R.id.device_scanning_icon) View _scanningIcon;
    @BindView(R.id.headline) TextView _headlineView;
    @BindView(R.id.device_action) Button _deviceActionButton;
    @BindView(R.id.help) View _helpButton;
    @BindView(R.id.cannot_see_my_device) View _cannotSeeMyDeviceView;
    @BindView(R.id.cannot_pair_my_device) View _cannotPairMyDeviceView;

    /**
     * Created in setupDevicesPager during onViewCreated. updateDevices relies on it already being
     * there.
     */
    private DevicePagerAdapter deviceAdapter;

    /**
     * The last value passed to setCannotPairDeviceVisible, false until the first call. It is read
     * each time help is opened.
     */
    private boolean pairingButtonVisible;

    public DeviceConnectFragment() {
        // Injection runs in the no-argument constructor, so a fragment recreated by the system
        // gets its presenter too.
        IGrillApplication.getAppComponent().inject(this);
    }

    public static DeviceConnectFragment newInstance() {
        return new DeviceConnectFragment();
    }

    private void setupDevicesPager() {
        deviceAdapter = new DevicePagerAdapter(LayoutInflater.from(getActivity()), getContext());
        _devicesView.setAdapter(deviceAdapter);
        // The overlap dimension, in whole pixels, becomes the pager's side padding through
        // ViewPagerUtils.
        int overlap = getContext().getResources().getDimensionPixelSize(R.dimen.device_overlap_margin);
        ViewPagerUtils.setSidePadding(_devicesView, overlap);

        // Only onPageSelected does anything. It forwards the page position to the presenter. The
        // other two callbacks are left empty.
        _devicesView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int i, float v, int l) { }

            @Override public void onPageSelected(int position) {
                presenter.onPageSelected(position);
            }

            @Override public void onPageScrollStateChanged(int i) { }
        });
    }

    @Override
    public void setScanning(boolean scanning) {
        _scanningIcon.setVisibility(scanning ? View.VISIBLE : View.GONE);
        // The scanning icon and the headline text change together, so the two always agree.
        _headlineView.setText(scanning ? R.string.device_searching : R.string.pair_your_igrill);
    }

    @Override
    public void showLocationPermissionDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        builder.setTitle(R.string.device_state_missing_location_permission);
        builder.setMessage(R.string.device_state_missing_location_permission_body);
        // OK asks PermissionHandler for fine location with a rationale string. Settings opens this
        // app's system details page. Both buttons close the dialog afterwards.
        builder.setPositiveButton(getString(R.string.button_ok), (dialog, which) -> {
            PermissionHandler.getInstance().requestPermission(getActivity(),
                    PermissionHandler.Permission.ACCESS_FINE_LOCATION, R.string.location_permission_rationale);
            dialog.dismiss();
        });
        builder.setNeutralButton(getString(R.string.button_settings), (dialog, which) -> {
            openAppSettings();
            dialog.dismiss();
        });
        // The dialog cannot be dismissed with back or an outside tap, so one of the two buttons
        // must be chosen.
        builder.setCancelable(false);
        builder.create().show();
    }

    private void openAppSettings() {
        Intent intent = new Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", getContext().getPackageName(), null)
        );
        PackageManager packageManager = getContext().getPackageManager();
        // Checks first that some activity handles the intent, because startActivity throws
        // ActivityNotFoundException otherwise. When none does, only an error is logged.
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent);
        } else {
            Timber.e("goToAppSettings(): ");
        }
    }

    @Override
    public void startScanCircleAnimation() {
        deviceScanner.animateImage(_scanCircleArea, R.drawable.dotted_circle_black20, R.dimen.device_scan_circle_initial_size, R.animator.expanding_scan_circle);
    }

    @Override
    public void showBluetoothUnavailable() {
        Toast.makeText(getActivity(), R.string.bluetooth_not_available, Toast.LENGTH_LONG).show();
    }

    @Override
    public void dismiss() {
        // The fragment does not remove itself; it reports to its host through onDismiss.
        getFragmentHost().onDismiss();
    }

    @Override
    public void setCannotSeeDeviceVisible(boolean visible) {
        setViewVisibleAnimated(_cannotSeeMyDeviceView, visible);
    }

    @Override
    public void showRefreshButton() {
        // Turns the same action button into an enabled refresh button with the cyan border.
        setActionButton(R.string.button_refresh, true, R.drawable.button_border_selector_cyan);
    }

    @Override
    public void pulseHelpButton() {
        ViewPulseAnimator.pulseView(_helpButton, 1.2f);
    }

    @Override
    public void showBluetoothScanError() {
        Toast.makeText(getActivity(), R.string.bluetooth_unable_to_scan, Toast.LENGTH_LONG).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device_connect, container, false);
    }

    @Override
    public void onPause() {
        // Detaching before super.onPause stops presenter calls into views that are about to pause.
        presenter.detachView();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen(R.string.fa_screen_device_connect);
        // Attached last, after tracking, so presenter updates only begin once the fragment is
        // fully resumed.
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        _deviceActionButton.setOnClickListener(v -> presenter.onActionClicked());
        setupDevicesPager();
        // Both help entry points read pairingButtonVisible when clicked, not when set up, so they
        // pass the latest value.
        _helpButton.setOnClickListener(v -> startActivity(ConnectHelpActivity.newIntent(getActivity(), pairingButtonVisible)));
        _cannotSeeMyDeviceView.setOnClickListener(v -> startActivity(ConnectHelpActivity.newIntent(getActivity(), pairingButtonVisible)));
    }

    @Override
    public void updateDevices(List<DeviceItem> devices) {
        // Posts to the UI thread, so the presenter may deliver lists from any thread.
        // runOnUiThread runs the action immediately if already on that thread.
        getActivity().runOnUiThread(() -> deviceAdapter.setItems(devices));
    }

    @Override
    public void setCannotPairDeviceVisible(boolean visible) {
        // Remembered so that a later help launch can carry it as the pairing-button flag.
        pairingButtonVisible = visible;
        setViewVisibleAnimated(_cannotPairMyDeviceView, visible);
    }

    @Override
    public void setDeviceState(DeviceState state) {
        // The defaults are the AVAILABLE case: Pair text, enabled, cyan border. PAIRING only
        // disables the button; CONNECTED switches to Continue on a red border. Any other
        // DeviceState throws.
        int actionButtonTextRes = R.string.button_pair;
        boolean actionButtonEnabled = true;
        int buttonBackgroundRes = R.drawable.button_border_selector_cyan;

        switch (state) {
            case AVAILABLE:
                break;
            case PAIRING:
                actionButtonEnabled = false;
                break;
            case CONNECTED:
                actionButtonTextRes = R.string.button_continue;
                buttonBackgroundRes = R.drawable.button_border_selector_red;
                break;
            default:
                throw new IllegalArgumentException("unrecognized state " + state);
        }
        setActionButton(actionButtonTextRes, actionButtonEnabled, buttonBackgroundRes);
    }

    /**
     * Fades a view in or out over 1000 ms. Any non-VISIBLE state counts as hidden, so a GONE view
     * can fade in, but a faded-out view ends INVISIBLE and keeps its layout space.
     */
    private static void setViewVisibleAnimated(View view, boolean visible) {
        boolean wasVisible = view.getVisibility() == View.VISIBLE;
        if (wasVisible == visible) {
            // Do nothing, if view is already in correct state
            return;
        }
        // Alpha is reset to the start value, so a fade always runs from fully shown or fully
        // hidden. Example: hiding a visible view animates 1.0 to 0 and then sets it INVISIBLE.
        float startAlpha = wasVisible ? 1.0f : 0f;
        float endAlpha = visible ? 1.0f : 0f;
        view.setAlpha(startAlpha);
        view.animate().alpha(endAlpha).setDuration(1000).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // Made VISIBLE at the start so a fade-in is actually drawn. For a fade-out the
                // view is already visible.
                view.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setActionButton(int buttonTextRes, boolean enabled, int buttonBackgroundRes) {
        _deviceActionButton.setText(getString(buttonTextRes));
        _deviceActionButton.setEnabled(enabled);
        _deviceActionButton.setBackgroundResource(buttonBackgroundRes);
    }

}
