/*
 * Base activity that injects its dependencies in the constructor and, from onCreate, registers a
 * handler for in-app notifications that shows an alarm dialog, a message sheet or a cook-status
 * sheet depending on the notification type. It also runs a minimum-version check and a
 * maintenance-mode check, combines their latest Boolean results, and covers the content with an
 * update-required or maintenance screen, or removes that screen when both are false. The
 * notification receiver is resumed and paused with the activity, and views are bound with
 * ButterKnife after every setContentView.
 */
package com.syrerex.igrill.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.sheets.MessageBottomSheet;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.chartdata.CookStatus;
import com.syrerex.igrill.chartdata.Notification2;
import com.syrerex.igrill.usecases.MaintenanceModeUseCase;
import com.syrerex.igrill.usecases.MinVersionCheckUseCase;
import com.syrerex.igrill.status.screens.MaintenanceModeFragment;
import com.syrerex.igrill.status.screens.UpdateRequiredFragment;
import com.syrerex.igrill.ui.modals.cookstate.CookStateBottomSheet;
import com.syrerex.igrill.utils.AlarmPlayer;

import helpers.notifications.inapp.receiver.NotificationReceiver;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.observers.Subscribers;
import rx.subjects.PublishSubject;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity {

    @Inject AnalyticsTracker messenger;
    @Inject AlarmPlayer soundPlayer;
    @Inject MinVersionCheckUseCase deviceManager;
    @Inject MaintenanceModeUseCase maintenanceManager;
    /**
     * The overlay fragment added by setFragment, or null when none is shown; only setFragment and
     * removeCurrentFragment change it.
     */
    private Fragment currentFragment;
    /**
     * The one cook-status sheet this activity tracks, so a later show can replace it and a hide
     * can dismiss it.
     */
    private CookStateBottomSheet cookStateSheet;

    private NotificationReceiver notificationReceiver;

    public BaseActivity() {
        // Injection runs in the constructor, so all four @Inject fields are set before onCreate or
        // any other callback uses them.
        IGrillApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationReceiver = new NotificationReceiver(this, true);
        notificationReceiver.register("notificationService.in_app_notification", (context, intent) -> {
            Timber.d("Notification received: " + intent);
            if(intent == null) return;

            Notification2 notification2 = intent.getParcelableExtra("notification_key");

            // Dispatch is by the type string; any type not listed here is only logged and
            // otherwise ignored.
            switch (notification2.getType()) {
                case "notification_types.timer":
                    showAlarmDialog(notification2);
                    break;

                case "notification_types.low_propane":
                case "notification_types.low_battery":
                case "notification_types.ambient_temperature_reached":
                    showAlertFragment(notification2);
                    break;

                case "notification_types.show_cook_status":
                    showCookStateSheet(notification2);
                    break;

                case "notification_types.hide_cook_status":
                    hideCookStateSheet(notification2);
                    break;

                default:
                    Timber.w("Unknown notification type: " + notification2);
                    break;
            }

        });

        // The subjects turn the two use-case callbacks into streams; combineLatest emits only
        // after each has produced at least one value, then again on every later value from either.
        final PublishSubject<Boolean> minVersionSubject = PublishSubject.create();
        final PublishSubject<Boolean> maintenanceModeSubject = PublishSubject.create();

        deviceManager
            .execute(null, Subscribers.create(minVersionSubject::onNext, Timber::d));

        maintenanceManager
            .execute(null, Subscribers.create(maintenanceModeSubject::onNext, Timber::d));

        Observable
            .combineLatest(
                minVersionSubject.asObservable(),
                maintenanceModeSubject.asObservable(),
                Pair::new
            )
            .doOnNext(pair -> Timber.d("xxx update required: " + pair.first + " maintenance mode: " + pair.second))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(pair -> {
                // An update requirement wins over maintenance: (true, true) shows
                // UpdateRequiredFragment, (false, true) shows MaintenanceModeFragment, (false,
                // false) removes whatever overlay is shown.
                if (pair.first) {
                    setFragment(UpdateRequiredFragment.create());
                } else if (pair.second) {
                    setFragment(MaintenanceModeFragment.create());
                } else {
                    removeCurrentFragment();
                }
            }, (Action1<Throwable>) Timber::d);
    }

    @CallSuper
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump act on every view this activity inflates;
        // @CallSuper keeps subclasses from dropping the wrap.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Sets the root fragment of the activity
     * (replacing the current root fragment if it exists)
     * @param root the fragment to add
     */
    private void setFragment(Fragment root) {
        // The overlay goes into android.R.id.content, on top of the activity's layout, and
        // swapping is a remove plus add in one transaction.
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        final Fragment f = currentFragment;
        if (f == null) {
            // put our fragment into the content view
            transaction.add(android.R.id.content, root);
        } else {
            // take the current root out and put the new root on top
            transaction.remove(f);
            transaction.add(android.R.id.content, root);
        }
        // Check results can arrive after the state is saved, when a plain commit would throw; this
        // commit is allowed to be lost instead.
        transaction.commitAllowingStateLoss();
        currentFragment = root;
    }

    /**
     * Removes the current root fragment
     */
    private void removeCurrentFragment() {
        // Nothing to do when no overlay is shown, which is the usual case when both checks first
        // report false.
        if (currentFragment == null) {
            return;
        }
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(currentFragment);
        transaction.commitAllowingStateLoss();
        currentFragment = null;
    }

    @Override protected void onDestroy() {
        deviceManager.unsubscribe();
        super.onDestroy();
    }

    protected void trackScreen(@StringRes int message) {
        // The screen name is resolved from the string resource before it is reported together with
        // this activity.
        messenger.trackScreen(this, getString(message));
    }

    @Override protected void onPause() {
        super.onPause();
        // The receiver is paused here and resumed in onResume, so it is active only for the span
        // between those two callbacks.
        notificationReceiver.pause();
    }

    @Override protected void onResume() {
        super.onResume();
        notificationReceiver.resume();
    }

    private void showAlarmDialog(Notification2 n) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(n.getTitle());
        dialogBuilder.setMessage(n.getMessage());
        dialogBuilder.setPositiveButton(getResources().getString(R.string.button_ok), (dialog, which) -> {
            soundPlayer.stop();
            dialog.dismiss();
        });
        // Back and outside taps cannot close the dialog; the sound is stopped both by the OK
        // button and by the dismiss listener.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setOnDismissListener((DialogInterface.OnDismissListener) dialog -> {
            soundPlayer.stop();
        });
        dialogBuilder.create().show();
        // The alarm starts after the dialog is shown, with its second argument true.
        soundPlayer.play(R.raw.timer_alarm, true);
    }

    private void showAlertFragment(Notification2 notification2) {
        MessageBottomSheet.Factory.newInstance(notification2.getTitle(), notification2.getMessage())
                .show(getSupportFragmentManager(), MessageBottomSheet.class.getSimpleName());
    }

    @Override public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload binds after the layout is set, so ButterKnife can find the
        // annotated views.
        bindViews();
    }

    @Override public void setContentView(View view) {
        super.setContentView(view);
        bindViews();
    }

    @Override public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindViews();
    }

    private void bindViews() {
        ButterKnife.bind(this);
    }

    private void showCookStateSheet(Notification2 n) {
        // Any earlier cook-status sheet is dismissed first, so the activity keeps at most one of
        // them.
        if (cookStateSheet != null) {
            cookStateSheet.dismiss();
        }

        // Show and hide notifications must carry a CookStatus as their data, or this cast throws.
        CookStatus cookStatus = (CookStatus) n.getData();
        boolean alert = n.getAlert();
        cookStateSheet = CookStateBottomSheet.newInstance(cookStatus, alert);
        cookStateSheet.show(
            getSupportFragmentManager(),
            CookStateBottomSheet.class.getSimpleName()
        );
    }

    private void hideCookStateSheet(Notification2 n) {
        if(cookStateSheet == null) return;

        CookStatus cookStatus = (CookStatus) n.getData();
        // A hide only closes the sheet when it shows the same cook state; a hide for another state
        // leaves the current sheet open.
        if(cookStateSheet.isSameCookState(cookStatus)) {
            cookStateSheet.dismiss();
            cookStateSheet = null;
        }
    }
}
