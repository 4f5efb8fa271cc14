/*
 * Drives the device pages against a paired StandInThermometer and the host's Bluetooth. The first
 * test reaches the settings page from the temperature tab and renames the device. It then rebuilds
 * the page from the same intent to see that the name is kept, and checks that the knob-lights
 * button writes to the thermometer. The second test switches the adapter off and checks that the
 * prompt asks Android to enable Bluetooth. It then marks the adapter enabled, sends the state
 * broadcast by hand, and checks that the prompt hides and that exactly one DeviceConnection
 * receiver listens.
 */
package com.syrerex.igrill.pages.devicesettings;

import static com.syrerex.igrill.pages.OnScreen.texts;
import static com.syrerex.igrill.pages.OnScreen.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.syrerex.igrill.R;
import com.syrerex.igrill.devices.DeviceConnection;
import com.syrerex.igrill.pages.OnScreen;
import com.syrerex.igrill.pages.main.MainActivity;
import com.syrerex.igrill.standin.HostRadios;
import com.syrerex.igrill.standin.StandInThermometer;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Device pages: the settings page of a paired thermometer (reached from the temperature tab) and
 * the prompt that asks for Bluetooth when it is off, whose change reaches the app's Bluetooth-state
 * receiver once.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicePagesTest {

    /**
     * Key of the value the thermometer holds for the knob-lights reset; the test expects the app
     * to write the single byte 1 there.
     */
    private static final UUID RESET = UUID.fromString("EAEF0001-3909-454C-9D7E-E68CBA24A9B8");

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsPageShowsDeviceKeepsTheNameAndResetsKnobLights() throws Exception {
        StandInThermometer thermometer = OnScreen.pairThermometer();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            OnScreen.tap(main, main.getString(R.string.tab_temperature));
            // Waits for the probe reading so the device is connected before its settings button is
            // tapped.
            waitFor(3, () -> texts(main).contains("61"));
            main.findViewById(R.id.device_settings_button).performClick();
            // The click only records the start on the application's shadow; the settings page is
            // then built from that intent.
            Intent open = shadowOf(app).getNextStartedActivity();
            ActivityController<DeviceSettingsActivity> settings =
                    Robolectric.buildActivity(DeviceSettingsActivity.class, open).setup();
            DeviceSettingsActivity page = settings.get();
            waitFor(3, () -> texts(page).contains("IGRL0005"));
            assertTrue(texts(page), texts(page).contains("IGRL0005"));

            ((EditText) page.findViewById(R.id.device_name)).setText("Smoker");
            // Running the page through pause, stop and destroy before building a new one from the
            // same intent shows that the typed name outlives the page rather than sitting in the
            // old view.
            settings.pause().stop().destroy();
            OnScreen.settle(1);
            DeviceSettingsActivity again = Robolectric.buildActivity(DeviceSettingsActivity.class, open).setup().get();
            waitFor(2, () -> "Smoker".contentEquals(((EditText) again.findViewById(R.id.device_name)).getText()));
            assertEquals("Smoker", ((EditText) again.findViewById(R.id.device_name)).getText().toString());

            again.findViewById(R.id.device_knob_lights).performClick();
            // An empty value means nothing was written yet; waiting on its length keeps the array
            // check from running early.
            waitFor(2, () -> thermometer.value(RESET).length > 0);
            assertArrayEquals(new byte[] {1}, thermometer.value(RESET));
        } finally {
                thermometer.stop();
        }
    }

    @Test
    public void bluetoothPromptAsksAndclosesOnceBluetoothIsOn() throws Exception {
        HostRadios.switchOn(app);
        // Host radios are switched on first, then the shadow adapter is marked disabled so the app
        // sees Bluetooth off.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OnScreen.tap(main, main.getString(R.string.tab_temperature));
        OnScreen.settle(1);
        View prompt = main.findViewById(R.id.button_bluetooth);
        assertNotNull(texts(main), prompt);
        assertTrue(prompt.isShown());

        prompt.performClick();
        // The prompt must start the system enable request for a result, not as a plain activity.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, asked.getAction());

        // the user allows it: Android switches Bluetooth on and says so
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON)
                .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_TURNING_ON));
        // The prompt view was looked up before the change, so isShown turns false once it or any
        // parent is hidden.
        waitFor(2, () -> !prompt.isShown());
        assertTrue(!prompt.isShown());
        // the app's Bluetooth-state receiver (registered by the app only) gets each change once
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED))
                .stream().filter(receiver -> receiver instanceof DeviceConnection).count());
    }
}
