/*
 * Builds the ongoing notification that shows connected grill devices with their probe and ambient
 * temperatures. buildNotification reads the connected devices from deviceCollection. With none, it
 * cancels notification 7777 and returns null; otherwise buildWidgets fills a collapsed view for
 * the first device and an expanded view with per-device rows, separators, disconnect buttons and,
 * past two devices, a view-all row. Device names and temperatures are written into the RemoteViews
 * from Rx subscriptions set up during the build. Click PendingIntents are created lazily and
 * cached: the content intent once, and per-device ones by MAC address.
 */
package com.syrerex.igrill.pages.stickynotification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.syrerex.igrill.R;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.devices.ConnectionManager;
import com.syrerex.igrill.devices.ConnectionState;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.devices.Probe;
import com.syrerex.igrill.pages.main.MainActivity;
import com.syrerex.igrill.utils.AmbientTemperatureRounder;
import com.syrerex.igrill.utils.DeviceNameProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class StickyNotificationBuilder {

    /**
     * This is the only injected field that is null-checked; a null value makes the builder act as
     * if no device is connected. The other three are used without checks, so injection must happen
     * before buildNotification.
     */
    ConnectionManager deviceCollection;

    MeasurementUnitManager unitManager;

    AmbientTemperatureRounder ambientTemperatureRounder;

    DeviceNameProvider deviceNameProvider;

    private final Context context;
    private final String packageName;

    /**
     * Holds the result of the last build: the built notification, or null after the no-device path
     * cancelled it.
     */
    private Notification notification;
    /**
     * The expanded layout is recreated by each buildWidgets call. addDeviceBigView and
     * addWidgetLine append to it, so they rely on buildWidgets having set it first.
     */
    private RemoteViews bigContentView;
    private PendingIntent contentIntent;

    /**
     * PendingIntents are cached by device MAC address; the code here adds entries but never
     * removes them.
     */
    private Map<String, PendingIntent> connectIntents = new HashMap<>();
    private Map<String, PendingIntent> disconnectIntents = new HashMap<>();
    private NotificationManager notificationManager;

    StickyNotificationBuilder(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.context = context;
        packageName = context.getPackageName();
    }

    /**
     * Drives only the disconnect button, which is hidden while the device state is
     * UPDATING_FIRMWARE.
     */
    private boolean isNotUpdatingFirmware(IgrillDevice device) {
        return device.getState() != ConnectionState.UPDATING_FIRMWARE;
    }

    /**
     * Appends one separator row to the expanded layout; it is called after every device row.
     */
    private void addWidgetLine() {
        RemoteViews lineRemoteView = new RemoteViews(packageName, R.layout.vokal_widget_line);
        bigContentView.addView(R.id.widgetNotificationLinearLayout, lineRemoteView);
    }

    private ArrayList<IgrillDevice> getConnectedDevices() {
        // Returns a new list each call, so the build works on its own list; the list is empty when
        // deviceCollection is null.
        ArrayList<IgrillDevice> devices = new ArrayList<>();
        if (deviceCollection != null) {
            devices.addAll(deviceCollection.getConnectedDevices());
        }
        return devices;
    }

    private PendingIntent getContentIntent() {
        // Built on first use and reused afterwards. It opens MainActivity with ACTION_MAIN in a
        // new task after clearing any existing one.
        if (contentIntent == null) {
            Intent notificationIntent = MainActivity.Companion.createIntent(context);
            notificationIntent.setAction(Intent.ACTION_MAIN);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return contentIntent;
    }

    public Notification buildNotification() {
        ArrayList<IgrillDevice> connectedDevices = getConnectedDevices();
        // Example: with zero connected devices, buildWidgets is skipped, notification is set to
        // null and returned, and the shown notification is cancelled; one or more devices rebuild
        // it.
        if (connectedDevices.size() > 0) {
            buildWidgets(connectedDevices);
        } else {
            notification = null;
            notificationManager.cancel(7777);
        }
        return notification;
    }

    /**
     * Shared by the collapsed view and every expanded device row, so both show the same probe
     * slots (indices 0 to 3), ambient slot and no-probes message for a device.
     */
    private void bindDevice(RemoteViews notificationContent, IgrillDevice device) {
        notificationContent.setViewVisibility(R.id.probeCollectionRelativeLayout, View.VISIBLE);

        deviceNameProvider.getDeviceName(device)
                .subscribe(name -> {
                    notificationContent.setTextViewText(R.id.device_name_text_view, name);
                }, Timber::d);

        bindProbeView(notificationContent, 0, device, R.id.probe1_relative_layout, R.id.invisible_probe1_relative_layout,
                R.id.probe1_name_text_view, R.id.probe1_temperature_text_view);
        bindProbeView(notificationContent, 1, device, R.id.probe2_relative_layout, R.id.invisible_probe2_relative_layout,
                R.id.probe2_name_text_view, R.id.probe2_temperature_text_view);
        bindProbeView(notificationContent, 2, device, R.id.probe3_relative_layout, R.id.invisible_probe3_relative_layout,
                R.id.probe3_name_text_view, R.id.probe3_temperature_text_view);
        bindProbeView(notificationContent, 3, device, R.id.probe4_relative_layout, R.id.invisible_probe4_relative_layout,
                R.id.probe4_name_text_view, R.id.probe4_temperature_text_view);
        bindAmbientView(notificationContent, device, R.id.ambient_probe_relative_layout, R.id.ambient_name_text_view,
                R.id.ambient_temperature_text_view);
        bindNoProbesText(notificationContent, device);
    }

    private PendingIntent getDisconnectIntent(IgrillDevice device) {
        // Cached per MAC address like getDeviceIntent; the intent opens ConfirmDisconnectDialog
        // for that address.
        String key = device.getMacAddress();
        if (!disconnectIntents.containsKey(key)) {
            Intent intent = ConfirmDisconnectDialog.createIntent(context, key);
            disconnectIntents.put(key, PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        return disconnectIntents.get(key);
    }

    private int countConnectedProbes(IgrillDevice device) {
        int probeCount = device.getConfig().getProbeCount();
        int connectedCount = 0;
        // Counts, among the first probeCount probes, those that have a temperature. With
        // probeCount 4 and readings on probes 0 and 2, it returns 2.
        for (int i = 0; i < probeCount; i++) {
            if (device.getProbe(i).hasTemperature()) {
                connectedCount++;
            }
        }
        return connectedCount;
    }

    /**
     * Needs a non-empty list because every branch reads index 0; buildNotification calls it only
     * when the size is above zero.
     */
    private void buildWidgets(ArrayList<IgrillDevice> connectedDevices) {
        RemoteViews notificationContent = new RemoteViews(packageName, R.layout.vokal_widget_notification_probe_collection_small);
        notificationContent.setOnClickPendingIntent(R.id.probeCollectionRelativeLayout, getContentIntent());
        bigContentView = new RemoteViews(context.getPackageName(), R.layout.vokal_widget_notification);
        // Empties the container before rows are added, so it holds only the rows added below.
        bigContentView.removeAllViews(R.id.widgetNotificationLinearLayout);

        // Example: with three devices, the expanded view shows device 0 plus the view-all row;
        // with two, it shows devices 0 and 1; with one, only device 0. The collapsed view always
        // shows device 0.
        if (connectedDevices.size() > 2) {
            // show first device + view all products button
            IgrillDevice firstDevice = connectedDevices.get(0);
            addDeviceBigView(firstDevice);

            bindDevice(notificationContent, firstDevice);

            RemoteViews viewAllProductsRemoteView = new RemoteViews(packageName, R.layout.vokal_widget_notification_view_all_products);
            viewAllProductsRemoteView.setOnClickPendingIntent(R.id.viewAllProductsTextView, getContentIntent());
            bigContentView.addView(R.id.widgetNotificationLinearLayout, viewAllProductsRemoteView);
        } else if (connectedDevices.size() > 1) {
            // show first and second devices
            IgrillDevice firstDevice = connectedDevices.get(0);
            addDeviceBigView(firstDevice);

            bindDevice(notificationContent, firstDevice);

            IgrillDevice secondDevice = connectedDevices.get(1);
            addDeviceBigView(secondDevice);
        } else {
            // show single device
            IgrillDevice firstDevice = connectedDevices.get(0);
            addDeviceBigView(firstDevice);

            bindDevice(notificationContent, firstDevice);
        }

        // The channel id is fixed. setOngoing keeps the notification from being swiped away, and
        // the collapsed and expanded RemoteViews become its two sizes.
        notification = new NotificationCompat.Builder(context, "igrill_foreground_channel")
                .setContent(notificationContent)
                .setSmallIcon(R.drawable.vokal_vokal_icon_notification_widget)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCustomBigContentView(bigContentView)
                .build();
    }

    /**
     * Per-device click intent, cached by MAC address, that opens MainActivity for that device.
     */
    private PendingIntent getDeviceIntent(IgrillDevice device) {
        String key = device.getMacAddress();
        if (!connectIntents.containsKey(key)) {
            Intent notificationIntent = MainActivity.Companion.createDeviceIntent(context, key);
            connectIntents.put(key, PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        return connectIntents.get(key);
    }

    /**
     * Counts devices straight from deviceCollection, so the count can differ from what the last
     * built notification shows.
     */
    public int getDeviceCount() {
        if (deviceCollection == null) {
            return 0;
        }
        return deviceCollection.getConnectedDevices().size();
    }

    private void addDeviceBigView(IgrillDevice device) {
        // The order per device is: click intent, disconnect button, content via bindDevice, append
        // to the expanded view, then a separator line.
        RemoteViews deviceRemoteView = new RemoteViews(packageName, R.layout.vokal_widget_notification_probe_collection_big);
        deviceRemoteView.setOnClickPendingIntent(R.id.probeCollectionRelativeLayout, getDeviceIntent(device));
        bindDisconnectButton(device, deviceRemoteView);
        bindDevice(deviceRemoteView, device);
        bigContentView.addView(R.id.widgetNotificationLinearLayout, deviceRemoteView);
        addWidgetLine();
    }

    private void bindDisconnectButton(IgrillDevice device, RemoteViews deviceRemoteView) {
        deviceRemoteView.setOnClickPendingIntent(R.id.button_disconnect, getDisconnectIntent(device));
        deviceRemoteView.setViewVisibility(R.id.button_disconnect, isNotUpdatingFirmware(device) ? View.VISIBLE : View.GONE);
    }

    private void bindProbeView(RemoteViews notificationContent, int index, IgrillDevice device, int layoutId,
                               int invisibleLayout, int probeNameId, int probeTemperatureId) {
        // A slot shows only when its index is below the configured probe count and the probe has a
        // temperature; otherwise the placeholder layout takes its place. Example: with probeCount
        // 2, index 3 hides the slot and shows the invisible placeholder.
        int probeCount = device.getConfig().getProbeCount();
        Probe probe1 = device.getProbe(index);
        if (probeCount > index && probe1.hasTemperature()) {
            String label = probe1.getLabel(context);
            notificationContent.setViewVisibility(layoutId, View.VISIBLE);
            notificationContent.setViewVisibility(invisibleLayout, View.GONE);

            notificationContent.setTextViewText(probeNameId, label);
            // The display value from unitManager goes into the short degrees string; errors are
            // only logged.
            unitManager.getDisplayValue(probe1.getTemperature())
                    .map(integer -> context.getString(R.string.temperature_text_degrees_short, integer))
                    .subscribe(s -> {
                        notificationContent.setTextViewText(probeTemperatureId, s);
                    }, Timber::d);
        } else {
            notificationContent.setViewVisibility(layoutId, View.GONE);
            notificationContent.setViewVisibility(invisibleLayout, View.VISIBLE);
        }
    }

    private void bindAmbientView(RemoteViews notificationContent, IgrillDevice device, int ambientProbeView,
                                 int ambientNameTextView, int ambientTemperatureTextView) {
        // take(1) followed by toList turns the rounded ambient stream into one list of zero or one
        // values, so the subscriber gets at most the first value.
        ambientTemperatureRounder
                .observeRoundedAmbientTemperature(device)
                .take(1)
                .toList()
                .subscribe(ints -> {
                    // An empty list hides the ambient slot. Otherwise only the first value is
                    // shown, after toDisplayValue converts it.
                    if (ints.isEmpty()) {
                        notificationContent.setViewVisibility(ambientProbeView, View.GONE);
                        return;
                    }
                    notificationContent.setViewVisibility(ambientProbeView, View.VISIBLE);

                    notificationContent.setTextViewText(ambientNameTextView, context.getString(R.string.ambient));

                    int convertedTemperature = unitManager.toDisplayValue(ints.get(0));
                    String temperature = context.getString(R.string.temperature_text_degrees_short, convertedTemperature);
                    notificationContent.setTextViewText(ambientTemperatureTextView, temperature);
                }, Timber::d);
    }

    private void bindNoProbesText(RemoteViews notificationContent, IgrillDevice firstDevice) {
        // The message is visible only when countConnectedProbes finds no probe with a temperature.
        if (countConnectedProbes(firstDevice) == 0) {
            notificationContent.setViewVisibility(R.id.no_probes_connected_text_view, View.VISIBLE);
        } else {
            notificationContent.setViewVisibility(R.id.no_probes_connected_text_view, View.GONE);
        }
    }

}
