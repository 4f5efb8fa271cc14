/*
 * Checks the main pages with a StandInThermometer paired before each test and stopped after it.
 * One test follows a probe reading on the temperature tab, then switches to the graph and to °F
 * through the settings page. Another places the home-screen widget and follows the same reading
 * there. The last finds the ongoing notification, applies its expanded view, taps disconnect and
 * confirms in the dialog until the notification goes away.
 */
package com.syrerex.igrill.pages.main;

import static com.syrerex.igrill.pages.OnScreen.settle;
import static com.syrerex.igrill.pages.OnScreen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.github.mikephil.charting.charts.LineChart;

import com.syrerex.igrill.R;
import com.syrerex.igrill.pages.OnScreen;
import com.syrerex.igrill.pages.more.account.AccountActivity;
import com.syrerex.igrill.pages.stickynotification.ConfirmDisconnectDialog;
import com.syrerex.igrill.standin.HostStart;
import com.syrerex.igrill.standin.StandInThermometer;
import com.syrerex.igrill.widget.WidgetHomeScreen;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Main pages with a paired thermometer: the temperature tab (its graph in the chosen unit), the
 * home-screen widget and the sticky device notification with its disconnect confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPagesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StandInThermometer thermometer;

    @Before
    public void pair() throws Exception {
        thermometer = OnScreen.pairThermometer();
    }

    @After
    public void stopThermometer() {
        thermometer.stop();
    }

    @Test
    public void temperatureTabShowsProbeTemperatureAndFollowsIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OnScreen.tap(main, main.getString(R.string.tab_temperature));
        // The thermometer's first reading shows as 61° before any unit is chosen.
        OnScreen.waitFor(3, () -> texts(main).contains("61°"));
        assertTrue(texts(main), texts(main).contains("61°"));
        // the thermometer is connected, so the reconnecting banner stays hidden
        assertEquals(View.GONE, main.findViewById(R.id.reconnecting).getVisibility());

        // 160 is in °F: (160 − 32) × 5 / 9 ≈ 71.1, so the tab shows 71° while the unit is Celsius,
        // and 160° once °F is chosen below.
        thermometer.setProbeTemperature(0, 160);
        OnScreen.waitFor(3, () -> texts(main).contains("71°"));
        assertTrue(texts(main), texts(main).contains("71°"));

        // in graph mode, with °F chosen on the settings page, the graph plots the readings in °F
        main.findViewById(R.id.toggle_view_mode_button).performClick();
        // The settings page is built next to the main page, which stays alive to pick up the unit
        // change.
        AccountActivity settings = Robolectric.buildActivity(AccountActivity.class, AccountActivity.createSettingsIntent(app)).setup().get();
        settle(1);
        settings.findViewById(R.id.button_fahrenheit).performClick();
        settle(2);
        // Leaving the tab and coming back makes it show again with the unit now chosen.
        OnScreen.tap(main, main.getString(R.string.tab_home));
        OnScreen.tap(main, main.getString(R.string.tab_temperature));
        settle(2);
        assertTrue(texts(main), texts(main).contains("160°"));
        // The first LineChart visible under the probe list is the probe's graph; its highest point
        // must be within 0.5 of 160, so the data is plotted in °F.
        LineChart graph = HostStart.visible(main.findViewById(R.id.probe_list), LineChart.class, new ArrayList<>()).get(0);
        assertEquals(160, graph.getData().getYMax(), 0.5);
    }

    @Test
    public void placedWidgetShowsProbeTemperaturesAndFollowsThem() throws Exception {
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // the launcher places the widget: Android tells the provider it is enabled, then updates it
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
                .setComponent(new ComponentName(app, WidgetHomeScreen.class)));
        settle(1);
        // The shadow creates a widget instance of this provider with its layout, which the
        // provider then fills.
        int widget = shadowOf(widgets).createWidget(WidgetHomeScreen.class, R.layout.widget_home_screen);
        settle(1);
        assertTrue(texts(shadowOf(widgets).getViewFor(widget)), texts(shadowOf(widgets).getViewFor(widget)).contains("61°"));

        thermometer.setProbeTemperature(0, 160);
        OnScreen.waitFor(5, () -> texts(shadowOf(widgets).getViewFor(widget)).contains("71°"));
        assertTrue(texts(shadowOf(widgets).getViewFor(widget)), texts(shadowOf(widgets).getViewFor(widget)).contains("71°"));
    }

    @Test
    public void stickyNotificationShowsTheDeviceAndDisconnectsIt() throws Exception {
        NotificationManager shade = app.getSystemService(NotificationManager.class);
        OnScreen.waitFor(3, () -> sticky(shade) != null);
        assertNotNull(sticky(shade));
        FrameLayout panel = new FrameLayout(app);
        // The expanded RemoteViews are inflated into a parent so their texts can be read and their
        // buttons clicked like normal views.
        panel.addView(sticky(shade).bigContentView.apply(app, panel));
        assertTrue(texts(panel), texts(panel).contains("61°"));

        // Earlier starts are cleared so the next one read is the one the disconnect tap makes.
        shadowOf(app).clearNextStartedActivities();
        panel.findViewById(R.id.button_disconnect).performClick();
        Intent confirm = shadowOf(app).getNextStartedActivity();
        assertEquals(ConfirmDisconnectDialog.class.getName(), confirm.getComponent().getClassName());
        // The confirm activity shows an AlertDialog, taken as the latest dialog; it must name the
        // device before the positive button confirms.
        Robolectric.buildActivity(ConfirmDisconnectDialog.class, confirm).setup();
        settle(1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()), texts(dialog.getWindow().getDecorView()).contains("iGrill v3-0003"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Disconnecting removes the ongoing notification; the wait returns once sticky finds none.
        OnScreen.waitFor(5, () -> sticky(shade) == null);
        assertNull(sticky(shade));
    }

    /** The ongoing notification of the connected devices, or null while none is shown. */
    private static Notification sticky(NotificationManager shade) {
        for (Notification shown : shadowOf(shade).getAllNotifications()) {
            // FLAG_ONGOING_EVENT is a bit in flags, so it is masked; the first notification with
            // it set is returned.
            if ((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0) return shown;
        }
        return null;
    }
}
