package com.syrerex.igrill.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.devices.ConnectionManager;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.devices.Probe;
import com.syrerex.igrill.pages.main.MainActivity;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.utils.DeviceNameProvider;

import javax.inject.Inject;

import rx.Observable;
import timber.log.Timber;

/**
 * The home-screen widget. ConnectedDeviceMonitorService sends it an update broadcast every
 * second while updates are enabled; each update lists the connected devices with their probe
 * temperatures. When the service's updates stop, onUpdatesStopped says so on every placed widget.
 * A tap opens the app.
 */
public class WidgetHomeScreen extends AppWidgetProvider {

    @Inject ConnectionManager connectionManager;

    @Inject MeasurementUnitManager measurementUnitManager;

    @Inject DeviceNameProvider deviceNameProvider;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The system creates a new instance for every broadcast, so it injects itself each time.
        IGrillApplication.getAppComponent().inject(this);

        RemoteViews views = createViews(context);

        // One row per connected device, in the order of the connection manager's set. The widget
        // is updated once all device names are known.
        Observable.from(connectionManager.getConnectedDevices())
                .concatMap(device -> deviceNameProvider.getDeviceName(device)
                        .toObservable()
                        .map(name -> createDeviceRow(context, device, name)))
                .toList()
                .subscribe(rows -> {
                    if (rows.isEmpty()) {
                        showStatus(views, context.getString(R.string.widget_no_devices_connected));
                    }
                    for (RemoteViews row : rows) {
                        views.addView(R.id.widget_devices, row);
                    }
                    appWidgetManager.updateAppWidget(appWidgetIds, views);
                }, Timber::e);
    }

    /**
     * Shows on every placed widget that temperatures are no longer updated.
     */
    public static void onUpdatesStopped(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetHomeScreen.class));

        RemoteViews views = createViews(context);
        showStatus(views, context.getString(R.string.widget_updates_stopped));
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }

    private static RemoteViews createViews(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_home_screen);
        views.removeAllViews(R.id.widget_devices);
        views.setViewVisibility(R.id.widget_status, View.GONE);

        Intent intent = MainActivity.Companion.createIntent(context);
        views.setOnClickPendingIntent(R.id.widget_root,
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        return views;
    }

    private static void showStatus(RemoteViews views, String status) {
        views.setViewVisibility(R.id.widget_status, View.VISIBLE);
        views.setTextViewText(R.id.widget_status, status);
    }

    /**
     * A row with the device name and one "Probe n: temperature" entry per probe slot of the device
     * (n is the slot index plus one, as on the probe pages).
     */
    private RemoteViews createDeviceRow(Context context, IgrillDevice device, String name) {
        RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_home_screen_device);
        row.setTextViewText(R.id.widget_device_name, name);

        StringBuilder probes = new StringBuilder();
        int probeCount = device.getConfig().getProbeCount();
        for (int i = 0; i < probeCount; i++) {
            Probe probe = device.getProbe(i);
            String temperature = probe.hasTemperature()
                    ? context.getString(R.string.temperature_text_degrees_short,
                            measurementUnitManager.toDisplayValue(probe.getTemperature()))
                    : context.getString(R.string.widget_probe_no_temperature);
            if (probes.length() > 0) {
                probes.append("   ");
            }
            probes.append(context.getString(R.string.widget_probe_temperature, context.getString(R.string.probe_subtitle, i + 1), temperature));
        }
        row.setTextViewText(R.id.widget_device_probes, probes.toString());
        return row;
    }
}
