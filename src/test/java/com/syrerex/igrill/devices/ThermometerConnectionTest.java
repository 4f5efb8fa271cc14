package com.syrerex.igrill.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.pages.OnScreen;
import com.syrerex.igrill.pages.deviceconnect.DeviceConnectActivity;
import com.syrerex.igrill.standin.HostRadios;
import com.syrerex.igrill.standin.StandInThermometer;

import java.time.Duration;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The device job: the pairing page finds the stand-in thermometer, the app bonds, runs the AES
 * handshake, reads every characteristic until the device is initialized, follows notifications and
 * writes the alarm acknowledgment back to the device.
 */
@RunWith(RobolectricTestRunner.class)
public class ThermometerConnectionTest {

    private static final UUID CONFIGURATION = UUID.fromString("06EF0001-2E06-4B79-9E33-FCE2C42805EC");

    private StandInThermometer thermometer;

    @Before
    public void startThermometer() {
        Application app = RuntimeEnvironment.getApplication();
        HostRadios.switchOn(app);
        thermometer = new StandInThermometer(StandInThermometer.Model.IGRILL_V3, "70:91:8F:00:00:03");
        thermometer.start();
        thermometer.setProbeTemperature(0, 140);
    }

    @After
    public void stopThermometer() {
        thermometer.stop();
    }

    @Test
    public void pairedThermometerIsReadFollowedAndAcknowledged() throws Exception {
        DeviceConnectActivity page = Robolectric.buildActivity(DeviceConnectActivity.class).setup().get();
        String pair = page.getString(R.string.button_pair);
        OnScreen.waitFor(10, () -> OnScreen.texts(page).contains(pair + "\n"));
        OnScreen.tap(page, pair);
        HostRadios.settle(Duration.ofSeconds(5));

        DeviceConnection bluetoothStateReceiver = new DeviceConnection();
        IGrillApplication.getAppComponent().inject(bluetoothStateReceiver);
        IgrillDevice device = bluetoothStateReceiver.connectionManager.getDevice(thermometer.getAddress());
        assertTrue(thermometer.isAuthenticated());
        assertEquals(ConnectionState.INITIALIZED, device.getState());
        assertEquals(140, device.getProbe(0).getTemperature().getMinimum());

        thermometer.setProbeTemperature(0, 158);
        HostRadios.settle(Duration.ofSeconds(1));
        assertEquals(158, device.getProbe(0).getTemperature().getMinimum());

        device.acknowledge();
        HostRadios.settle(Duration.ofSeconds(1));
        assertEquals(1, thermometer.value(CONFIGURATION)[2]);
    }
}
