/*
 * Walks the home tab from no thermometer to a connected one. With the host radios on and nothing
 * paired, it taps the find-devices button and checks that the connect page was started. It then
 * pairs a StandInThermometer and waits for the start-grilling button, whose tap must start the
 * grill setup for a non-Pulse device.
 */
package com.syrerex.igrill.pages.main;

import static com.syrerex.igrill.pages.OnScreen.texts;
import static com.syrerex.igrill.pages.OnScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.syrerex.igrill.R;
import com.syrerex.igrill.pages.OnScreen;
import com.syrerex.igrill.pages.deviceconnect.DeviceConnectActivity;
import com.syrerex.igrill.pages.grillsetup.GrillSetupActivity;
import com.syrerex.igrill.standin.HostRadios;
import com.syrerex.igrill.standin.StandInThermometer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home tab: without a thermometer it sends the user to find one; once one is connected it
 * offers to start grilling, which opens the cook setup.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homeFindsDevicesThenStartsGrilling() throws Exception {
        HostRadios.switchOn(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String find = main.getString(R.string.home_button_find_devices);
        String start = main.getString(R.string.home_button_start_grilling);
        waitFor(2, () -> texts(main).contains(find));
        OnScreen.tap(main, find);
        // The tap only records the start; the connect page is not run, and pairing is done
        // directly by the helper below.
        Intent connect = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceConnectActivity.class.getName(), connect.getComponent().getClassName());

        StandInThermometer thermometer = OnScreen.pairThermometer();
        try {
            waitFor(3, () -> texts(main).contains(start));
            assertTrue(texts(main), texts(main).contains(main.getString(R.string.home_igrill_title)));
            OnScreen.tap(main, start);
            Intent setup = shadowOf(app).getNextStartedActivity();
            assertEquals(GrillSetupActivity.class.getName(), setup.getComponent().getClassName());
            // The default is true, so this passes only if the intent carries the extra and it is
            // false.
            assertFalse(setup.getBooleanExtra("for_pulse", true));
        } finally {
            // Stopping the thermometer in finally keeps it from outliving a failed assert.
            thermometer.stop();
        }
    }
}
