package helpers.notifications.inapp.receiver;

import android.content.Context;
import android.content.Intent;

/**
 * Handles one in-app notification broadcast that a NotificationReceiver registered for.
 */
public interface NotificationHandler {
    void onNotification(Context context, Intent intent);
}
