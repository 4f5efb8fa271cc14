/*
 * Application that sets up process-wide state at start. It returns early in LeakCanary's analyzer
 * process; otherwise it builds the Dagger component, injects its three fields, and reads the
 * analytics opt-in to decide whether Timber logging is planted. It then sets up StrictMode and
 * fonts, tracks the resumed activity in a static field read by isFirmwareUpdateActive and
 * isActivityResumed, records the launch, starts device monitoring and registers a Bluetooth state
 * receiver. The static component and activity name are shared by every caller of the static
 * getters.
 */
package com.syrerex.igrill;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.RateMePromptTracker;
import com.syrerex.igrill.devices.ConnectedDeviceMonitorService;
import com.syrerex.igrill.devices.DeviceConnection;
import com.syrerex.igrill.devices.DeviceReconnector2;
import com.syrerex.igrill.di.AppComponent;
import com.syrerex.igrill.di.DaggerAppComponent;
import com.syrerex.igrill.di.providers.AppModule;
import com.syrerex.igrill.di.providers.ProvidersModule;
import com.syrerex.igrill.pages.firmwareupdate.FirmwareUpdateActivity;
import com.syrerex.igrill.utils.LoggingTree;
import com.syrerex.igrill.utils.StrictModeHelper;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import timber.log.Timber;

public class IGrillApplication extends MultiDexApplication {
    /**
     * Null until initComponent runs, and it stays null in the analyzer process because onCreate
     * returns before building it.
     */
    protected static AppComponent appComponent;
    private static String currentActivityName;

    DeviceReconnector2 deviceManager;

    RateMePromptTracker startupManager;

    AccountRepository analyticsManager;


    @Override
    public void onCreate() {
        super.onCreate();

        // In the analyzer process nothing else is set up; LeakCanary is installed inside
        // checkRequirements in every other process.
        if (checkRequirements()) {
            return;
        }

        // Must run before analyticsManager, startupManager and deviceManager are read below, since
        // only the inject call sets them.
        initComponent();

        if (analyticsManager.isAllowAnalyticsCollection()) {
            initAnalytics();
            initTimber();
            Log.d(IGrillApplication.class.getSimpleName(), "optedInForAnalytics: true");
        } else {
            Log.d(IGrillApplication.class.getSimpleName(), "optedInForAnalytics: false");
        }
        initStrictMode();
        initRemoteConfig();

        initFonts();
        registerActivityTracker();
        initCrashReporting();
        startServices();

        startDeviceMonitoring();
        registerBluetoothStateReceiver();
    }

    protected void initComponent() {
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .providersModule(new ProvidersModule())
                .build();
        appComponent.inject(this);
    }

    private void initAnalytics() {

    }

    private void initStrictMode() {
        StrictModeHelper.setUp();
    }

    private void initTimber() {
        Timber.plant(new LoggingTree());
        Timber.i("Initialized Timber logging for iGrill.\nPackage ID: %s\nVersion: %s\nVersion code: %d\nFlavor: %s\nBuild type: %s",
                "com.example.thermoapp",
                "5.5.0",
                505000000,
                "",
                "release");
    }

    private void initRemoteConfig() {

    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    private void initCrashReporting() {

    }

    private void initFonts() {
        ViewPump.Builder configBuilder = ViewPump.builder();
        // The Calligraphy interceptor gives inflated views the font named by R.string.font_default
        // unless a view sets the fontPath attribute.
        configBuilder.addInterceptor(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath(getString(R.string.font_default))
                        .setFontAttrId(R.attr.fontPath)
                        .build()
        ));
        ViewPump.init(configBuilder.build());
    }

    private boolean checkRequirements() {
        // True means this is LeakCanary's heap-analysis process, where onCreate stops at once.
        if (com.squareup.leakcanary.LeakCanary.isInAnalyzerProcess((Context) this)) return true;
        com.squareup.leakcanary.LeakCanary.install(this);
        return false;
    }

    // Keeps the name of the resumed activity; null while no activity is resumed.
    private void registerActivityTracker() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The name is kept as the class name so that isFirmwareUpdateActive can compare it
                // with FirmwareUpdateActivity.
                currentActivityName = activity.getClass().getName();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Cleared on any pause, so between one activity pausing and the next resuming, no
                // activity counts as resumed.
                currentActivityName = null;
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    public static boolean isFirmwareUpdateActive() {
        // The known class name comes first, so a null currentActivityName yields false rather than
        // an exception.
        return FirmwareUpdateActivity.class.getName().equals(currentActivityName);
    }

    public static boolean isActivityResumed() {
        return currentActivityName != null;
    }

    private void registerBluetoothStateReceiver() {
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // A new DeviceConnection is registered on the application for Bluetooth adapter state
        // changes, and no reference to it is kept.
        registerReceiver(new DeviceConnection(), filter);
    }

    protected void startDeviceMonitoring() {
        // The monitor service starts only while the tracker reports a resumed activity; lost
        // devices are reconnected either way.
        if (isActivityResumed()) {
            ConnectedDeviceMonitorService.startService(this);
        }
        deviceManager.reconnectLostDevices();
    }


    private void startServices() {
        startupManager.incrementAppLaunches();
        startupManager.recordFirstAppLaunch();
    }
}
