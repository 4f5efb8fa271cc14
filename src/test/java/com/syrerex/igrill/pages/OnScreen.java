package com.syrerex.igrill.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.syrerex.igrill.R;
import com.syrerex.igrill.db.firestore.FirestoreRepositoryFactory;
import com.syrerex.igrill.pages.deviceconnect.DeviceConnectActivity;
import com.syrerex.igrill.pages.main.MainActivity;
import com.syrerex.igrill.pages.probe.ProbeActivity;
import com.syrerex.igrill.standin.HostRadios;
import com.syrerex.igrill.standin.HostStart;
import com.syrerex.igrill.standin.StandInThermometer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.UUID;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The page tests' host steps (not part of the app): a thermometer paired the way a user pairs it,
 * through the app's pairing page, and what the user sees and taps on a screen.
 */
public final class OnScreen {

    public static final String ADDRESS = "70:91:8F:00:00:03";
    private static final UUID CONFIGURATION = UUID.fromString("06EF0001-2E06-4B79-9E33-FCE2C42805EC");

    private OnScreen() {
    }

    /**
     * Starts the stand-in iGrill, pairs it on the app's pairing page and waits for the app's unit
     * sync: probe 1 is then at 142 °F, which the app shows as 61 °C.
     */
    public static StandInThermometer pairThermometer() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        HostRadios.switchOn(app);
        StandInThermometer thermometer = new StandInThermometer(StandInThermometer.Model.IGRILL_V3, ADDRESS);
        thermometer.start();
        thermometer.setProbeTemperature(0, 142);
        DeviceConnectActivity page = Robolectric.buildActivity(DeviceConnectActivity.class).setup().get();
        String pair = page.getString(R.string.button_pair);
        String paired = page.getString(R.string.button_continue);
        waitFor(8, () -> texts(page).contains(pair + "\n"));
        HostRadios.settle(Duration.ofSeconds(1));
        tap(page, pair);
        waitFor(10, () -> texts(page).contains(paired + "\n"));
        assertTrue(texts(page), texts(page).contains(paired + "\n"));
        // the app's unit sync sets the device to the app's unit (metric by default)
        waitFor(3, () -> thermometer.value(CONFIGURATION)[0] == 1);
        assertEquals(1, thermometer.value(CONFIGURATION)[0]);
        thermometer.setProbeTemperature(0, 142);
        HostRadios.settle(Duration.ofSeconds(1));
        return thermometer;
    }

    /** Opens probe 1's page from the temperature tab, as a user taps it, once it shows 61 °C. */
    public static ActivityController<ProbeActivity> openProbeOne() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, main.getString(R.string.tab_temperature));
        waitFor(3, () -> texts(main).contains("61°"));
        shadowOf(app).clearNextStartedActivities();
        ((RecyclerView) main.findViewById(R.id.probe_list)).getChildAt(0).performClick();
        waitFor(2, () -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<ProbeActivity> page = Robolectric.buildActivity(ProbeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        waitFor(3, () -> texts(page.get()).contains("61°"));
        assertTrue(texts(page.get()), texts(page.get()).contains("61°"));
        return page;
    }

    /** As the start does (SplashPresenter's data migration: clearSession): an anonymous session. */
    public static void anonymousSession() throws InterruptedException {
        FirebaseAuth.getInstance().signOut();
        new FirestoreRepositoryFactory(FirebaseFirestore::getInstance).get().clearSession().subscribe();
        settle(1);
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
    }

    /** The shown notifications that open a probe page (the cook alarms). */
    public static List<Notification> probeAlarms() {
        List<Notification> alarms = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        for (Notification shown : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (shown.contentIntent != null && ProbeActivity.class.getName().equals(
                    shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName())) {
                alarms.add(shown);
            }
        }
        return alarms;
    }

    public static void settle(int seconds) throws InterruptedException {
        HostRadios.settle(Duration.ofSeconds(seconds));
    }

    /** Lets the app run until the condition holds, for at most the given seconds. */
    public static void waitFor(int seconds, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < seconds * 4 && !condition.getAsBoolean(); i++) {
            HostRadios.settle(Duration.ofMillis(250));
        }
    }

    /** Every visible text under the view, one per line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        for (TextView text : HostStart.visible(root, TextView.class, new ArrayList<>())) {
            out.append(text.getText()).append('\n');
        }
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Taps the visible view showing exactly this text. */
    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    public static void tap(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("no \"" + text + "\" on screen:\n" + texts(root), found);
        View clickable = found;
        while (!clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        clickable.performClick();
    }

    /** The last visible view showing exactly this text, or null. */
    public static TextView find(View root, String text) {
        TextView found = null;
        for (TextView view : HostStart.visible(root, TextView.class, new ArrayList<>())) {
            if (text.contentEquals(view.getText())) found = view;
        }
        return found;
    }
}
