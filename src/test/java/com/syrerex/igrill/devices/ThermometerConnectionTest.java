package com.syrerex.igrill.devices;

import static com.syrerex.igrill.pages.OnScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.pages.OnScreen;
import com.syrerex.igrill.pages.grillsetup.GrillSetupActivity;
import com.syrerex.igrill.pages.probe.ProbeActivity;
import com.syrerex.igrill.standin.StandInThermometer;
import com.syrerex.igrill.ui.views.Knob;

import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the device job does that no page shows: pairing runs the thermometer's AES handshake with
 * the model's key, and when a cook's alarm goes off while the app is in the background, opening
 * the alarm's notification acknowledges the alarm on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class ThermometerConnectionTest {

    private static final UUID CONFIGURATION = UUID.fromString("06EF0001-2E06-4B79-9E33-FCE2C42805EC");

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
    public void pairingAuthenticatesAndTheCookAlarmsNotificationAcknowledgesTheAlarm() throws Exception {
        assertTrue(thermometer.isAuthenticated());

        // a core-temperature cook on probe 1, started from its page with the target the setup offers
        ActivityController<ProbeActivity> probe = OnScreen.openProbeOne();
        probe.get().findViewById(R.id.button_start).performClick();
        waitFor(2, () -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<GrillSetupActivity> setup = Robolectric.buildActivity(GrillSetupActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        OnScreen.settle(1);
        OnScreen.tap(setup.get(), setup.get().getString(R.string.grillsetup_button_core_temperature));
        OnScreen.settle(1);
        OnScreen.tap(setup.get(), setup.get().getString(R.string.grillsetup_tab_temperature));
        OnScreen.settle(1);
        ((Knob) setup.get().findViewById(R.id.knob)).setProgress(70);
        int target = Integer.parseInt(((TextView) setup.get().findViewById(R.id.temperature)).getText().toString());
        setup.get().findViewById(R.id.button_start).performClick();
        OnScreen.settle(2);

        // the user leaves the app; the probe passes the target (°C in the app, °F on the device)
        setup.pause().stop();
        probe.pause().stop();
        shadowOf(app).clearNextStartedActivities();
        thermometer.setProbeTemperature(0, (target + 3) * 9 / 5 + 32);
        waitFor(6, () -> !OnScreen.probeAlarms().isEmpty());
        assertFalse(String.valueOf(OnScreen.probeAlarms()), OnScreen.probeAlarms().isEmpty());
        assertEquals(0, thermometer.value(CONFIGURATION)[2]);

        OnScreen.probeAlarms().get(0).contentIntent.send();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ProbeActivity.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(ProbeActivity.class, open).setup();
        waitFor(3, () -> thermometer.value(CONFIGURATION)[2] == 1);
        assertEquals(1, thermometer.value(CONFIGURATION)[2]);
    }
}
