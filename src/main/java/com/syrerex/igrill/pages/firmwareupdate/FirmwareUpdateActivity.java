/*
 * Hosts the firmware update flow in one container and lets the presenter switch what that
 * container shows. onCreate inflates the layout, injects the presenter, passes it the device_id
 * extra and attaches this activity, which makes the presenter show tips at once. Each show method
 * places one fragment per class in the container through getOrCreateFragment. onAttachFragment
 * gives each FirmwareUpdateBaseFragment this activity as host, so its buttons reach
 * onRetryClicked, onCancelClicked or dismissUpdate. onDestroy detaches the presenter.
 */
package com.syrerex.igrill.pages.firmwareupdate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.base.BaseActivity;

import rx.functions.Func0;

import timber.log.Timber;

public class FirmwareUpdateActivity extends BaseActivity
    implements FirmwareUpdateView2, FirmwareUpdateView {

    /**
     * Injected in onCreate. setDeviceId runs before attachView so the device id is in place before
     * any update handling starts.
     */
    FirmwareUpdatePresenterContract presenter;

    /**
     * Observation starts only here, and it is also what restarts the update when the manager is
     * IDLE or FAILED. Before this, only the tips are shown.
     */
    @Override
    public void onConfirmClicked() {
        presenter.observeState();
    }

    @Override
    public void showSuccess() {
        getOrCreateFragment(SuccessFragment.class, SuccessFragment::newInstance);
    }

    private ProgressFragment getProgressFragment() {
        // Returns the single ProgressFragment, creating it on first use.
        return getOrCreateFragment(ProgressFragment.class, ProgressFragment::newInstance);
    }

    @Override
    public void onRetryClicked() {
        presenter.retry();
    }

    @Override
    public void showTips() {
        getOrCreateFragment(FirmwareUpdateTipsFragment.class, FirmwareUpdateTipsFragment::newInstance);
    }

    @Override
    public void setProgressValue(float percentage) {
        getProgressFragment().setProgress(percentage);
    }

    @Override
    public void dismiss() {
        finish();
    }

    @Override
    public void onCancelClicked() {
        presenter.cancel();
    }

    @Override
    public void dismissUpdate() {
        finish();
    }

    /**
     * The extra key must match the one read in onCreate; a missing extra leads to a null device id
     * being passed to the presenter.
     */
    public static Intent createIntent(Context context, String deviceId) {
        return new Intent(context, FirmwareUpdateActivity.class)
            .putExtra("device_id", deviceId);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Runs as getOrCreateFragment commits, so a new fragment has this activity as host before
        // its buttons can be clicked.
        if (childFragment instanceof FirmwareUpdateBaseFragment) {
            ((FirmwareUpdateBaseFragment) childFragment).setHost(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firmware_update);

        IGrillApplication.getAppComponent().inject(this);

        final String deviceId = getIntent().getStringExtra("device_id");

        presenter.setDeviceId(deviceId);

        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter's detachView also calls reset on the update manager, so leaving this
        // screen resets it before the activity is torn down.
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Each fragment class sits in the container under a tag equal to its class name. Example: the
     * first setProgressValue(0.3f) finds no ProgressFragment, so it creates one and replaces
     * whatever occupied the container. Later calls find it by tag and skip the transaction.
     * commitNowAllowingStateLoss runs the replace synchronously, so the returned fragment is
     * already added. It also proceeds after state has been saved, but then the change is not
     * restored with that state.
     */
    private <T extends Fragment> T getOrCreateFragment(Class<T> fragmentClass, Func0<T> factory) {
        final String tag = fragmentClass.getName();

        T fragment = fragmentClass.cast(getSupportFragmentManager().findFragmentByTag(tag));

        if (fragment == null) {
            Timber.d("getOrCreateFragment(): creating new %s", fragmentClass.getName());
            fragment = factory.call();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container_progress_success, fragment, tag);
            transaction.commitNowAllowingStateLoss();
        }

        return fragment;
    }

    @Override
    public void showFailure() {
        getOrCreateFragment(FailureFragment.class, FailureFragment::newInstance);
    }

    @Override
    public void showPleaseWait() {
        getProgressFragment().showPleaseWait();
    }
}
