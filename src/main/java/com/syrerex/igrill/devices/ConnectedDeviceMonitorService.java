/*
 * Android service that keeps the app in the foreground with a notification while devices stay
 * connected, and sends a home screen widget refresh every second while widgets are enabled.
 * onCreate injects dependencies and starts each Starter task; onStartCommand launches the two
 * one-second polling streams. All subscriptions go into one CompositeSubscription that onDestroy
 * clears. Dropped-connection events from the bus schedule a delayed check in
 * DroppedConnectionReceiver.
 */
package com.syrerex.igrill.devices;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.bus.Client;
import app.bus.Subscribe;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.jobs.Starter;
import com.syrerex.igrill.pages.stickynotification.StickyNotificationBuilder;
import com.syrerex.igrill.widget.WidgetHomeScreen;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the app in the foreground while devices are connected and refreshes the home screen widgets.
 */
public class ConnectedDeviceMonitorService extends Service {

    /**
     * Set by injection in registerBus, so it is null until onCreate has run.
     */
    StickyNotificationBuilder notificationHelper;
    Client eventBus;
    PreferenceStore preferences;

    DeviceRepository2 deviceRepository;

    Set<Starter> deviceTasks;
    /**
     * Holds the Starter, foreground and widget subscriptions so onDestroy can end them together.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private static boolean firstStart = true;
    private LocalBinder binder;

    public static void startService(Context context) {
        context.startService(new Intent(context, ConnectedDeviceMonitorService.class));
        // Logs a stack trace showing where the service was started from.
        Timber.d(new Throwable(), "launch() called here");
    }

    public class LocalBinder extends Binder {

    }

    /**
     * Injection must come before register, since eventBus is only assigned by the inject call;
     * onCreate also needs deviceTasks, which is set here.
     */
    private void registerBus() {
        if(eventBus != null) {
            // Unregister from the current bus before injection replaces it
            eventBus.unregister(this);
        }
        IGrillApplication.getAppComponent().inject(this);
        eventBus.register(this);
    }

    private void startWidgetUpdates() {
        // Ticks once a second, and onBackpressureDrop skips ticks if the main thread falls behind.
        // The stream completes at the first tick where "is_enabled_pref" (default false) is false,
        // and completion tells WidgetHomeScreen that updates stopped.
        Subscription update = Observable.interval(1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .takeWhile(tick -> preferences.getBoolean("is_enabled_pref", false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    AppWidgetManager widgetManager = AppWidgetManager.getInstance(this);
                    ComponentName widgets = new ComponentName(this, WidgetHomeScreen.class);
                    Intent refresh = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE,
                            null, this, WidgetHomeScreen.class);
                    // All current WidgetHomeScreen ids go into a single update broadcast.
                    int[] widgetGroups = widgetManager.getAppWidgetIds(widgets);

                    refresh.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetGroups);
                    sendBroadcast(refresh);
                }, (Action1<Throwable>) Timber::d, () -> WidgetHomeScreen.onUpdatesStopped(this));
        subscriptions.add(update);
    }

    /**
     * Start the notification that makes Android treat this as a foreground service.
     */
    private void startForegroundMonitoring() {
        // Each tick re-checks connected devices and then the notification's device count; once
        // either check fails the stream completes, and the completion handler removes the
        // notification with stopForeground(true).
        Subscription foreground = Observable.interval(1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .compose(whileAnyDeviceConnected())
                .compose(connectionCountFilter()) // only while at least one device is counted
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if(firstStart) {
                        firstStart = false;
                    }
                    // A fresh notification is built and posted on every tick, so it follows the
                    // builder's current data.
                    startForeground(7777, notificationHelper.buildNotification());
                }, (Action1<Throwable>) Timber::d, () -> stopForeground(true));
        subscriptions.add(foreground);
    }

    /**
     * Maps a tick to -1 when the observable from getCurrentlyConnectedDevices is empty, and
     * takeWhile ends the stream at the first -1. Interval ticks start at 0, so -1 cannot be a real
     * tick; for example ticks 0 and 1 pass while devices exist, and the next tick with none
     * completes the stream.
     */
    private Observable.Transformer<Long, Long> whileAnyDeviceConnected() {
        return iteraterSource -> iteraterSource
                .flatMap(tick -> deviceRepository.getCurrentlyConnectedDevices().isEmpty()
                        .flatMap(isAlreadyConnected -> Observable.just(isAlreadyConnected ? -1L : tick)))
                .takeWhile(tick -> tick != -1L);
    }

    private Observable.Transformer<Long, Long> connectionCountFilter() {
        // Completes as soon as the notification builder reports zero devices.
        return iteraterSource -> iteraterSource
                .takeWhile(tick -> notificationHelper.getDeviceCount() > 0);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    /**
     * Receives the DeviceHolder that ConnectionManager posts when a connection drops.
     */
    @Subscribe
    public void onConnectionDropped(DeviceHolder holder) {
        DroppedConnectionReceiver.scheduleDroppedConnectionCheck(this, holder.getDevice().getMacAddress());
    }

    @Override public void onCreate() {
        super.onCreate();
        binder = new LocalBinder();
        registerBus();
        // deviceTasks is only non-null after registerBus, so that call must stay first.
        for(Starter deviceTask : deviceTasks) {
            subscriptions.add(deviceTask.start());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear unsubscribes everything but leaves the composite usable.
        subscriptions.clear();
        eventBus.unregister(this);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForegroundMonitoring();
        startWidgetUpdates();
        return START_NOT_STICKY;
    }
}
