package com.syrerex.igrill.pages.main;

import static com.syrerex.igrill.pages.OnScreen.settle;
import static com.syrerex.igrill.pages.OnScreen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.FrameLayout;

import com.syrerex.igrill.R;
import com.syrerex.igrill.devices.ConnectedDeviceMonitorService;
import com.syrerex.igrill.pages.OnScreen;
import com.syrerex.igrill.pages.stickynotification.ConfirmDisconnectDialog;
import com.syrerex.igrill.standin.StandInThermometer;
import com.syrerex.igrill.widget.WidgetHomeScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Main pages with a paired thermometer: the temperature tab, the home-screen widget and the sticky
 * device notification with its disconnect confirmation.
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
        // 142 °F on the device, shown in the app's default unit (metric)
        OnScreen.waitFor(3, () -> texts(main).contains("61"));
        assertTrue(texts(main), texts(main).contains("61"));

        thermometer.setProbeTemperature(0, 160);
        OnScreen.waitFor(3, () -> texts(main).contains("71"));
        assertTrue(texts(main), texts(main).contains("71"));
    }

    @Test
    public void widgetShowsProbeTemperatures() throws Exception {
        int widget = shadowOf(AppWidgetManager.getInstance(app))
                .createWidget(WidgetHomeScreen.class, R.layout.widget_home_screen);
        settle(1);
        String shown = texts(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget));
        assertTrue(shown, shown.contains("61°"));
    }

    @Test
    public void stickyNotificationShowsDeviceAndDisconnectsIt() throws Exception {
        ConnectedDeviceMonitorService service = OnScreen.service(ConnectedDeviceMonitorService.class);
        settle(1);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        FrameLayout panel = new FrameLayout(app);
        panel.addView(notification.bigContentView.apply(app, panel));
        assertTrue(texts(panel), texts(panel).contains("61°"));

        panel.findViewById(R.id.button_disconnect).performClick();
        Intent confirm = shadowOf(app).getNextStartedActivity();
        assertEquals(ConfirmDisconnectDialog.class.getName(), confirm.getComponent().getClassName());
        Robolectric.buildActivity(ConfirmDisconnectDialog.class, confirm).setup();
        settle(1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(2);
        assertTrue(shadowOf(service).isForegroundStopped());
    }
}
