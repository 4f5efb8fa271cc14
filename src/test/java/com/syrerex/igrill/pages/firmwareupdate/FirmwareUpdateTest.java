/*
 * Runs one firmware update per thermometer model against an AccountBackend and a
 * StandInThermometer: an Intel hex image, a .cyacd bootloader image and a raw Pulse .bin. Each
 * test stores the image on the backend and sets the version the thermometer reports after
 * restarting. It then hands pairAndUpdate a predicate on that version. pairAndUpdate pairs through
 * the connect page, confirms on the update page, and polls on real time until the success fragment
 * shows and the reconnected device passes the predicate. The test then compares the bytes the
 * thermometer received with the payload the image carries.
 */
package com.syrerex.igrill.pages.firmwareupdate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;


import android.app.Application;

import com.syrerex.igrill.R;
import com.syrerex.igrill.devices.ConnectionState;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.devices.PulseDevice;
import com.syrerex.igrill.pages.OnScreen;
import com.syrerex.igrill.pages.deviceconnect.DeviceConnectActivity;
import com.syrerex.igrill.standin.AccountBackend;
import com.syrerex.igrill.standin.HostRadios;
import com.syrerex.igrill.standin.StandInThermometer;
import com.syrerex.igrill.utils.HexUtils;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import lib.common.util.bytes.ByteArrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The firmware-update job: the backend holds a newer image for the paired thermometer's current
 * version; on the update page the user confirms, the app downloads the image and sends it by the
 * protocol of the thermometer's controller, the thermometer takes it and restarts, and the app,
 * connected again, reads the new version.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {

    /** Intel hex: an extended-address record, three data records (40 bytes), end of file. */
    private static final String HEX_IMAGE = ":020000040000FA\n"
            + ":10000000A54DCA182530BB1D6D132CDED6237B2EC3\n"
            + ":10001000D91E3F721FCB1971174494D6493C9D5C81\n"
            + ":080020003460BE31201E69FEB0\n"
            + ":00000001FF\n";
    /**
     * The data fields of the three data records joined in order, without colon, count, address,
     * type or checksum bytes: 16 + 16 + 8 = 40 bytes.
     */
    private static final String HEX_PAYLOAD =
            "A54DCA182530BB1D6D132CDED6237B2ED91E3F721FCB1971174494D6493C9D5C3460BE31201E69FE";

    private Application app;
    private AccountBackend backend;
    private StandInThermometer thermometer;

    @Before
    public void startHosts() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HostRadios.switchOn(app);
        backend = AccountBackend.start(app);
    }

    @After
    public void stopHosts() {
        // Only a test that built a thermometer has one to stop; the backend is started for every
        // test.
        if (thermometer != null) thermometer.stop();
        backend.stop();
    }

    @Test
    public void hexImageIsSentLineByLineAndTheNewVersionIsRead() throws Exception {
        thermometer = new StandInThermometer(StandInThermometer.Model.IGRILL_V3, "70:91:8F:00:00:13");
        thermometer.setVersionAfterUpdate("1.1.0");
        backend.putFirmwareFile("igrill_3_igrl0005_1.0.0_release.hex", HEX_IMAGE.getBytes(StandardCharsets.US_ASCII));

        IgrillDevice device = pairAndUpdate(d -> "1.1.0".equals(d.getFirmwareVersion()));

        // The thermometer must end up with only the record data bytes, which shows the app parsed
        // the hex lines rather than sending the file text.
        assertArrayEquals(ByteArrays.fromHex(HEX_PAYLOAD), thermometer.receivedFirmware());
        assertEquals("1.1.0", device.getFirmwareVersion());
    }

    @Test
    public void cyacdRowsGoThroughTheBootloaderAndTheNewVersionIsRead() throws Exception {
        thermometer = new StandInThermometer(StandInThermometer.Model.IGRILL_V2_2, "70:91:8F:00:00:22");
        thermometer.setVersionAfterUpdate("2.0.1");
        // Rows of 150 and 20 seeded random bytes; the file's first line is the header, followed by
        // one data line per row.
        byte[] row0 = bytes(150, 3);
        byte[] row1 = bytes(20, 5);
        String cyacd = "04A6119311" + "00\n" + cyacdRow(0, 0x10, row0) + cyacdRow(0, 0x11, row1);
        backend.putFirmwareFile("igrill_2_2_igrl0022_1.0.0_release.cyacd", cyacd.getBytes(StandardCharsets.US_ASCII));

        IgrillDevice device = pairAndUpdate(d -> "2.0.1".equals(d.getFirmwareVersion()));

        // The expected payload is row0 followed by row1, 170 bytes, with row headers and checksums
        // stripped.
        byte[] payload = Arrays.copyOf(row0, row0.length + row1.length);
        System.arraycopy(row1, 0, payload, row0.length, row1.length);
        assertArrayEquals(payload, thermometer.receivedFirmware());
        assertEquals("2.0.1", device.getFirmwareVersion());
    }

    @Test
    public void pulseBinIsSentInAcknowledgedPacketsAndTheNewVersionIsRead() throws Exception {
        thermometer = new StandInThermometer(StandInThermometer.Model.PULSE_2000, "70:91:8F:00:20:00");
        thermometer.setVersionAfterUpdate("2");
        // 30 bytes fill no whole number of 12-byte packets: 12 + 12 + 6, so the last packet
        // carries six zero bytes.
        byte[] image = bytes(30, 7);
        backend.putFirmwareFile("pulse_2000-main_no-model_1_release.bin", image);

        PulseDevice device = (PulseDevice) pairAndUpdate(d -> "2".equals(((PulseDevice) d).getControllerFirmwareVersion()));

        // Two whole packets and the last one, zero-filled to 12 bytes.
        assertArrayEquals(Arrays.copyOf(image, 36), thermometer.receivedFirmware());
        assertEquals("2", device.getControllerFirmwareVersion());
    }

    /**
     * Pairs the thermometer, opens the update page, confirms, and waits until the page shows the
     * success and the app, connected again, has read the new version.
     */
    private IgrillDevice pairAndUpdate(Predicate<IgrillDevice> updated) throws Exception {
        thermometer.start();
        DeviceConnectActivity pairing = Robolectric.buildActivity(DeviceConnectActivity.class).setup().get();
        String pair = pairing.getString(R.string.button_pair);
        // The wait ends when the pair label shows, followed by a line break, in the collected
        // texts.
        settleUntil(() -> OnScreen.texts(pairing).contains(pair + "\n"), Duration.ofSeconds(10));
        OnScreen.tap(pairing, pair);
        HostRadios.settle(Duration.ofSeconds(5));

        FirmwareUpdateActivity page = Robolectric.buildActivity(FirmwareUpdateActivity.class,
                FirmwareUpdateActivity.createIntent(app, thermometer.getAddress())).setup().get();
        // The device is fetched before confirming, and the wait below checks state and version on
        // this same object across restart and reconnect; toBlocking().first() takes the first
        // device emitted.
        IgrillDevice device = ((FirmwareUpdatePresenter) page.presenter).deviceRepository
                .getDeviceById(thermometer.getAddress()).toBlocking().first();
        page.findViewById(R.id.button_confirm).performClick();

        // Success alone is not enough: the device must also be initialized again and report the
        // new version, which the app reads only after reconnecting.
        settleUntil(() -> page.getSupportFragmentManager().findFragmentByTag(SuccessFragment.class.getName()) != null
                && device.getState() == ConnectionState.INITIALIZED && updated.test(device), Duration.ofSeconds(60));
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag(SuccessFragment.class.getName()));
        assertEquals(ConnectionState.INITIALIZED, device.getState());
        return device;
    }

    /** A .cyacd data line: arrayId, row (BE), length (BE), data, checksum. */
    private static String cyacdRow(int arrayId, int row, byte[] data) {
        // Six bytes frame the data: array id, two row bytes, two length bytes and the trailing
        // checksum slot.
        byte[] line = new byte[6 + data.length];
        line[0] = (byte) arrayId;
        line[1] = (byte) (row >> 8);
        line[2] = (byte) row;
        line[3] = (byte) (data.length >> 8);
        line[4] = (byte) data.length;
        System.arraycopy(data, 0, line, 5, data.length);
        int sum = 0;
        // The checksum slot is still zero while summing, so negating the sum makes all bytes of
        // the line add to 0 modulo 256; for row0 the length bytes are 0x00 and 0x96 (150).
        for (byte b : line) sum += b;
        line[line.length - 1] = (byte) -sum;
        return ":" + HexUtils.toHex(line) + "\n";
    }

    private static byte[] bytes(int count, long seed) {
        byte[] bytes = new byte[count];
        // A fixed seed gives the same image bytes on every run.
        new Random(seed).nextBytes(bytes);
        return bytes;
    }


    /** The app's reconnect tries run on a real 10 s clock, so the limit is real time. */
    private static void settleUntil(BooleanSupplier done, Duration limit) throws InterruptedException {
        // On timeout it returns without failing; the callers' asserts after the wait report it.
        long deadline = System.currentTimeMillis() + limit.toMillis();
        while (System.currentTimeMillis() < deadline && !done.getAsBoolean()) {
            HostRadios.settle(Duration.ofMillis(500));
        }
    }
}
