package helpers.notifications.inapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Receives the in-app notification broadcasts of a screen. Handlers are registered by action; they
 * are called only while the receiver is resumed, so delivery follows the screen's visible state:
 * call resume() in onResume and pause() in onPause. A local receiver listens to the app's
 * LocalBroadcastManager (where the app sends its in-app notifications), otherwise to the context's
 * global broadcasts.
 */
public class NotificationReceiver {

    private final Context context;
    private final boolean local;
    private final Map<String, BroadcastReceiver> receivers = new LinkedHashMap<>();
    private boolean resumed;

    public NotificationReceiver(Context context, boolean local) {
        this.context = context;
        this.local = local;
    }

    /**
     * Calls handler for each broadcast with this action while resumed. A second handler for the
     * same action replaces the first.
     */
    public void register(String action, NotificationHandler handler) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                handler.onNotification(context, intent);
            }
        };
        BroadcastReceiver previous = receivers.put(action, receiver);
        if (resumed) {
            if (previous != null) unregister(previous);
            register(action, receiver);
        }
    }

    /** Starts delivering the registered actions. Does nothing when already resumed. */
    public void resume() {
        if (resumed) return;
        resumed = true;
        for (Map.Entry<String, BroadcastReceiver> entry : receivers.entrySet()) {
            register(entry.getKey(), entry.getValue());
        }
    }

    /** Stops delivering until the next resume(); broadcasts sent meanwhile are not kept. */
    public void pause() {
        if (!resumed) return;
        resumed = false;
        for (BroadcastReceiver receiver : receivers.values()) {
            unregister(receiver);
        }
    }

    private void register(String action, BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter(action);
        if (local) {
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    private void unregister(BroadcastReceiver receiver) {
        if (local) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        } else {
            context.unregisterReceiver(receiver);
        }
    }
}
