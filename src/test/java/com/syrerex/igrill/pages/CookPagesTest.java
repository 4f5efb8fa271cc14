/*
 * Drives the cook pages end to end under Robolectric. Each test builds an activity, taps its
 * views, then calls HostRadios.settle so the app's queued and timed work runs before anything is
 * checked. Navigation is followed by taking the intent a page started from its shadow and building
 * the next activity from that intent, so the extras pass between pages exactly as the app sets
 * them. What reaches the thermometer is read back from its characteristic values as raw bytes. A
 * thermometer is paired before each test and stopped after it, so each test begins with one paired
 * device.
 */
package com.syrerex.igrill.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.syrerex.igrill.chartdata.GrillPeakPreset;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.ProbeType;
import com.syrerex.igrill.pages.more.account.AccountActivity;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.GrillSessionDetailsActivity;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.ImageDetailActivity;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.TemperatureHistoryActivity;
import com.syrerex.igrill.pages.more.myweber.grillsessions.GrillSessionsActivity;
import com.syrerex.igrill.standin.AccountBackend;

import com.syrerex.igrill.R;
import com.syrerex.igrill.pages.grillsetup.GrillSetupActivity;
import com.syrerex.igrill.pages.main.MainActivity;
import com.syrerex.igrill.pages.preset.PresetActivity;
import com.syrerex.igrill.pages.probe.ProbeActivity;
import com.syrerex.igrill.pages.probe.complete.gallery.GalleryActivity;
import com.syrerex.igrill.repository.ImageAddress;
import com.syrerex.igrill.standin.HostRadios;
import com.syrerex.igrill.standin.StandInThermometer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedMessageQueue;

/**
 * Cooks on a probe of the paired stand-in thermometer: setting one up through the grill setup pages
 * (core probe, food category, cut, doneness with its target shown and saved as a preset, the
 * probe-handling warning), after which the probe page opens, the device gets the doneness target as
 * the probe's high threshold and the preset list shows the doneness preset;
 * an ambient range cook whose probe is chosen on the probe select page, after which the device gets
 * both thresholds; and a signed-in user's cook started from a preset, completed and saved on the probe page, then
 * found in the grill sessions list and on its details page, where a photo picked in the gallery is
 * shown, opened and deleted (from the Storage stand-in and the session's photos) and the main looper
 * stays idle.
 */
@RunWith(RobolectricTestRunner.class)
public class CookPagesTest {

    /**
     * Probe 1's threshold characteristic. The tests decode bytes 0–1 as the low threshold and
     * bytes 2–3 as the high threshold, each with the low byte first.
     */
    private static final UUID PROBE_1_THRESHOLD = UUID.fromString("06EF0003-2E06-4B79-9E33-FCE2C42805EC");
    /**
     * Probe 2's threshold characteristic, with the same byte layout. The range test's choice of
     * the second probe (probeIndex 1) writes here.
     */
    private static final UUID PROBE_2_THRESHOLD = UUID.fromString("06EF0005-2E06-4B79-9E33-FCE2C42805EC");

    private Application app;
    /**
     * Paired anew in pairThermometer for each test. Tests set its probe temperatures and read back
     * the values the app wrote to it.
     */
    private StandInThermometer thermometer;

    @Before
    public void pairThermometer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Pairs through the app's own pairing page, so the app knows the device when a test
        // starts. The call returns only after the app has switched the device to its metric unit.
        thermometer = OnScreen.pairThermometer();
    }

    @After
    public void stopThermometer() {
        // Runs after every test, including failed ones, so the next test's pairing starts a fresh
        // device.
        thermometer.stop();
    }

    @Test
    public void donenessCookOnAProbeSetsTheDeviceThreshold() throws Exception {
        // device_id and probe_index 0 name probe 1 up front. The range test leaves both out and
        // picks its probe later on the page.
        Intent start = new Intent(app, GrillSetupActivity.class)
                .putExtra("device_id", thermometer.getAddress()).putExtra("probe_index", 0).putExtra("for_pulse", false);
        Activity setup = Robolectric.buildActivity(GrillSetupActivity.class, start).setup().get();
        // setup() only runs the lifecycle. Settling lets the page's posted and timed work finish
        // before the first tap.
        HostRadios.settle(Duration.ofSeconds(1));
        View root = setup.getWindow().getDecorView();

        setup.findViewById(R.id.core_temperature_button).performClick();
        HostRadios.settle(Duration.ofSeconds(1));
        // The matched label has no listener of its own, so clickRow climbs to the row that has
        // one.
        clickRow(OnScreen.find(root, "Poultry"));
        HostRadios.settle(Duration.ofSeconds(1));
        clickRow(OnScreen.find(root, "Chicken Breast"));
        HostRadios.settle(Duration.ofSeconds(1));

        // the cut's goal temperature (165 °F) in the app's default unit, °C
        assertEquals("74", ((android.widget.TextView) setup.findViewById(R.id.target_temperature)).getText().toString());
        // saved as a preset too (enabled while the phone is online)
        HostRadios.networkUp(app);
        // Settled so the connectivity change reaches the page before the add-preset button's state
        // is read.
        HostRadios.settle(Duration.ofSeconds(1));
        assertTrue(setup.findViewById(R.id.button_add_preset).isEnabled());
        setup.findViewById(R.id.button_add_preset).performClick();
        // Two seconds for the preset save to finish and the confirmation sheet to be attached.
        HostRadios.settle(Duration.ofSeconds(2));
        // Found by fragment tag. If no sheet carries the tag, added is null and the next line
        // fails.
        DialogFragment added = (DialogFragment) ((AppCompatActivity) setup).getSupportFragmentManager()
                .findFragmentByTag("AddedPresetBottomSheet");
        // The message argument lists every visible text on the sheet, so a failure shows what it
        // said instead.
        assertTrue(OnScreen.texts(added.getView()), OnScreen.texts(added.getView())
                .contains("Chicken Breast Done was added to your presets."));
        added.dismiss();
        setup.findViewById(R.id.button_start).performClick();
        HostRadios.settle(Duration.ofSeconds(1));
        // Acknowledging the warning is what starts the cook. Three seconds let the device write
        // and the page change complete.
        setup.findViewById(R.id.button_acknowledge).performClick();
        HostRadios.settle(Duration.ofSeconds(3));

        // getNextStartedActivity takes the intent off the shadow's queue, so it can be read only
        // once.
        Intent probePage = shadowOf(setup).getNextStartedActivity();
        assertEquals(ProbeActivity.class.getName(), probePage.getComponent().getClassName());
        // The probe page's extra is deviceId, while the setup page takes device_id.
        assertEquals(thermometer.getAddress(), probePage.getStringExtra("deviceId"));
        // The setup page finishes itself when it hands over to the probe page.
        assertTrue(setup.isFinishing());
        // Built from the captured intent, so the probe page gets exactly the extras the setup page
        // set.
        Activity probe = Robolectric.buildActivity(ProbeActivity.class, probePage).setup().get();
        HostRadios.settle(Duration.ofSeconds(2));
        assertNotNull(OnScreen.texts(probe.getWindow().getDecorView()),
                OnScreen.find(probe.getWindow().getDecorView(), "Chicken Breast"));

        byte[] threshold = thermometer.value(PROBE_1_THRESHOLD);
        // Checked non-null first, so a missing write fails here rather than as a null dereference
        // on the next line.
        assertNotNull(threshold);
        // & 0xff turns each signed byte into 0–255. Worked example: 165 °F is 73.9 °C, rounded to
        // 74, stored as bytes 0x4A, 0x00, which decodes as 74 | 0 << 8 = 74.
        assertEquals(74, (threshold[2] & 0xff) | (threshold[3] & 0xff) << 8);

        // the doneness preset is listed with the cut's doneness and goal temperature (165 °F = 74 °C)
        Activity presets = Robolectric.buildActivity(PresetActivity.class, PresetActivity.createIntent(app)).setup().get();
        HostRadios.settle(Duration.ofSeconds(2));
        // texts puts one label per line, so each trailing \n ties a check to a label's end. For
        // example, "Done\n" does not match a label that only starts with Done.
        String listed = OnScreen.texts(presets.findViewById(R.id.preset_list));
        assertTrue(listed, listed.contains("Done\n") && listed.contains("74\n") && listed.contains("Chicken Breast\n"));
    }

    @Test
    public void rangeCookOnAChosenProbeSetsBothThresholds() throws Exception {
        // Home's "start grilling": no probe chosen yet
        Activity setup = Robolectric.buildActivity(GrillSetupActivity.class,
                new Intent(app, GrillSetupActivity.class).putExtra("for_pulse", false)).setup().get();
        // Without device_id or probe_index no probe is chosen yet, so the probe is asked for after
        // the range is entered.
        HostRadios.settle(Duration.ofSeconds(1));
        setup.findViewById(R.id.ambient_button).performClick();
        HostRadios.settle(Duration.ofSeconds(1));
        ((EditText) setup.findViewById(R.id.field)).setText("225");
        ((EditText) setup.findViewById(R.id.field2)).setText("275");
        // Settled so work the page posts on the text changes runs before start is pressed.
        HostRadios.settle(Duration.ofSeconds(1));
        setup.findViewById(R.id.button_start).performClick();
        // This start shows the probe choice within the same activity. The second start below
        // confirms the chosen probe.
        HostRadios.settle(Duration.ofSeconds(2));

        // probe_2 is the second probe, so its index is 1; indices start at 0, as probe_index 0 is
        // probe 1 above.
        setup.findViewById(R.id.probe_2).performClick();
        setup.findViewById(R.id.button_start).performClick();
        HostRadios.settle(Duration.ofSeconds(3));

        Intent probePage = shadowOf(setup).getNextStartedActivity();
        // Asserted non-null with the screen's texts as the message, so a start that did not leave
        // the page shows what stayed on it.
        assertNotNull(OnScreen.texts(setup.getWindow().getDecorView()), probePage);
        assertEquals(ProbeActivity.class.getName(), probePage.getComponent().getClassName());
        assertEquals(1, probePage.getIntExtra("probeIndex", -1));
        byte[] threshold = thermometer.value(PROBE_2_THRESHOLD);
        // Low threshold in bytes 0–1. Worked example: 225 fits one byte, 0xE1, 0x00, giving 225 |
        // 0 << 8 = 225.
        assertEquals(225, (threshold[0] & 0xff) | (threshold[1] & 0xff) << 8);
        // 275 needs both bytes: 0x13 | 0x01 << 8 = 19 + 256 = 275. That is why the high byte is
        // shifted in.
        assertEquals(275, (threshold[2] & 0xff) | (threshold[3] & 0xff) << 8);
    }

    @Test
    public void completedCookIsSavedAndShownInGrillSessions() throws Exception {
        // Started before any sign-in and stopped in finally, so a failing step does not leave it
        // running for the next test.
        AccountBackend backend = AccountBackend.start(app);
        try {
            // the start's anonymous session; an account registered earlier (on another phone)
            OnScreen.anonymousSession();
            backend.addAccount("kim.kettle@example.com", "Ch4rcoal-Grill!", "Kim", "Kettle");

            Activity login = Robolectric.buildActivity(AccountActivity.class,
                    AccountActivity.createLoginIntent(app)).setup().get();
            HostRadios.settle(Duration.ofSeconds(1));
            ((EditText) login.findViewById(R.id.email_field)).setText("kim.kettle@example.com");
            ((EditText) login.findViewById(R.id.password_field)).setText("Ch4rcoal-Grill!");
            login.findViewById(R.id.login_button).performClick();
            HostRadios.settle(Duration.ofSeconds(3));
            // Signing in replaces the anonymous session set up above. isAnonymous false shows the
            // login went through.
            assertFalse(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());

            // a peak preset chosen for probe 1
            Intent start = new Intent(app, GrillSetupActivity.class)
                    .putExtra("device_id", thermometer.getAddress()).putExtra("probe_index", 0)
                    .putExtra("grill_preset", new GrillPeakPreset("Pork chop", TemperatureValue2.createFromFahrenheit(145), ProbeType.CORE, null));
            // With a preset in the intent no taps are needed: after settling, the page has already
            // started the probe page.
            Activity setup = Robolectric.buildActivity(GrillSetupActivity.class, start).setup().get();
            HostRadios.settle(Duration.ofSeconds(2));
            Intent probePage = shadowOf(setup).getNextStartedActivity();
            assertEquals(ProbeActivity.class.getName(), probePage.getComponent().getClassName());

            // Set before the probe page opens: 146 °F, one degree above the preset's 145 °F
            // target.
            thermometer.setProbeTemperature(0, 146);
            Activity probe = Robolectric.buildActivity(ProbeActivity.class, probePage).setup().get();
            HostRadios.settle(Duration.ofSeconds(2));
            // the probe is unplugged for a few seconds and back: the saved history has no reading then
            thermometer.setProbeTemperature(0, null);
            // Eight seconds with no reading. The exported history below shows this gap as --.
            HostRadios.settle(Duration.ofSeconds(8));
            thermometer.setProbeTemperature(0, 146);
            HostRadios.settle(Duration.ofSeconds(3));
            // Complete shows the save form on the same page; its session_name field is filled
            // next.
            probe.findViewById(R.id.button_complete).performClick();
            HostRadios.settle(Duration.ofSeconds(1));
            ((EditText) probe.findViewById(R.id.session_name)).setText("Sunday pork chops");
            probe.findViewById(R.id.save_button).performClick();
            HostRadios.settle(Duration.ofSeconds(3));

            // Built with no intent. The list shows the session just saved under the signed-in
            // user.
            Activity sessions = Robolectric.buildActivity(GrillSessionsActivity.class).setup().get();
            HostRadios.settle(Duration.ofSeconds(2));
            clickRow(OnScreen.find(sessions.getWindow().getDecorView(), "Sunday pork chops"));
            // The details intent carries session_id, which is used below to build the Firestore
            // path of the session's photos.
            Intent details = shadowOf(sessions).getNextStartedActivity();
            assertEquals(GrillSessionDetailsActivity.class.getName(), details.getComponent().getClassName());
            Activity page = Robolectric.buildActivity(GrillSessionDetailsActivity.class, details).setup().get();
            HostRadios.settle(Duration.ofSeconds(2));
            assertNotNull(OnScreen.texts(page.getWindow().getDecorView()),
                    OnScreen.find(page.getWindow().getDecorView(), "Sunday pork chops"));
            // the history is kept in Celsius: the peak of 146 °F shows as 63 (°C, the app's unit)
            assertEquals(app.getString(R.string.grill_session_peak_temperature, "63"),
                    ((TextView) page.findViewById(R.id.session_peak)).getText().toString());
            // Checked here and again after the photo steps, so a page that keeps posting work
            // shows up as a growing queue.
            assertMainLooperKeepsUp();

            // a photo picked in the gallery, shown, opened and deleted
            File image = new File(app.getCacheDir(), "chops.png");
            // A real 16×16 PNG in the cache directory, so the picked address points to a file the
            // page can read and upload.
            try (FileOutputStream out = new FileOutputStream(image)) {
                Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            page.findViewById(R.id.button_add_photo).performClick();
            HostRadios.settle(Duration.ofSeconds(1));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
            HostRadios.settle(Duration.ofSeconds(1));
            // List item 1 of the dialog leads to the gallery page. Its result is handed back by
            // receiveResult below.
            Intent gallery = shadowOf(page).getNextStartedActivity();
            assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
            ArrayList<ImageAddress> picked = new ArrayList<>(List.of(new ImageAddress(Uri.fromFile(image))));
            // Feeds the page's result handler as if the gallery returned RESULT_OK with this one
            // address under image_addresses.
            shadowOf(page).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("image_addresses", picked));
            RecyclerView photos = page.findViewById(R.id.photos);
            // The upload runs asynchronously. This polls up to 20 seconds (80 steps of 250 ms)
            // until one photo is bound and clickable, and it does not fail on timeout.
            OnScreen.waitFor(20, () -> photos.getChildCount() == 1 && photos.getChildAt(0).hasOnClickListeners());
            photos.getChildAt(0).performClick();
            Intent shown = shadowOf(page).getNextStartedActivity();
            assertEquals(ImageDetailActivity.class.getName(), shown.getComponent().getClassName());
            // The image_path extra names the Storage object, so the test can check the upload here
            // and the delete later.
            StorageReference stored = FirebaseStorage.getInstance().getReference(shown.getStringExtra("image_path"));
            // Metadata succeeds only for an existing object: true here after the upload, false
            // after the delete below.
            assertTrue(stored.getMetadata().isSuccessful());
            Activity detail = Robolectric.buildActivity(ImageDetailActivity.class, shown).setup().get();
            HostRadios.settle(Duration.ofSeconds(2));
            detail.findViewById(R.id.button_delete).performClick();
            // waitFor ends early once the page finishes but does not fail on timeout, hence the
            // assert that follows.
            OnScreen.waitFor(5, detail::isFinishing);
            assertTrue(detail.isFinishing());
            assertFalse(stored.getMetadata().isSuccessful());
            // Path of the session's photos under the signed-in user's uid. The delete must also
            // remove the photo's document here.
            String sessionPhotos = "users/" + FirebaseAuth.getInstance().getCurrentUser().getUid()
                    + "/apps/igrill/grillingSessions/" + details.getStringExtra("session_id") + "/photos";
            assertTrue(FirebaseFirestore.getInstance().collection(sessionPhotos).get().getResult().isEmpty());
            // The list updates asynchronously after the delete, so the empty list is waited for
            // before asserting.
            OnScreen.waitFor(5, () -> photos.getChildCount() == 0);
            assertEquals(0, photos.getChildCount());
            HostRadios.settle(Duration.ofSeconds(3));
            assertMainLooperKeepsUp();

            // with °F chosen on the settings page, the history page exports the peak (63 °C) as 145,
            // and the unplugged time as "--"
            Activity settings = Robolectric.buildActivity(AccountActivity.class, AccountActivity.createSettingsIntent(app)).setup().get();
            HostRadios.settle(Duration.ofSeconds(1));
            // Switching to °F here changes the unit used by pages opened afterwards, including the
            // history page opened from the earlier details page.
            settings.findViewById(R.id.button_fahrenheit).performClick();
            HostRadios.settle(Duration.ofSeconds(2));
            page.findViewById(R.id.button_temperature_history).performClick();
            // Built from the intent the details page started.
            Activity history = Robolectric.buildActivity(TemperatureHistoryActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
            HostRadios.settle(Duration.ofSeconds(2));
            history.findViewById(R.id.button_export).performClick();
            HostRadios.settle(Duration.ofSeconds(2));
            // logs is null if the directory cannot be listed and empty if no export was written;
            // either makes the next line fail.
            File[] logs = app.getCacheDir().listFiles((dir, name) -> name.startsWith("TemperatureLog_"));
            String csv = new String(Files.readAllBytes(logs[0].toPath()), "UTF-8");
            // Worked example: the stored 63 °C gives 63 × 9/5 + 32 = 145.4, shown as 145, so the
            // original 146 °F is not returned. The comma and newline tie each check to a whole
            // final field.
            assertTrue(csv, csv.contains(",145\n") && csv.contains(",--\n"));
        } finally {
            backend.stop();
            // Signed out after the backend stops, so no signed-in user is carried into the next
            // test.
            FirebaseAuth.getInstance().signOut();
        }
    }

    @Test
    public void cookStatusAlertsNameTheProbeOfEachCook() throws Exception {
        // Kept as a controller so it can be paused and resumed later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // probe 1 gets cook 1, probe 3 cook 2 and probe 2 cook 3
        for (int probeIndex : new int[] {0, 2, 1}) {
            // Each setup page is run through setup, pause and stop. The preset starts its cook
            // without taps, one probe per pass.
            Robolectric.buildActivity(GrillSetupActivity.class, new Intent(app, GrillSetupActivity.class)
                    .putExtra("device_id", thermometer.getAddress()).putExtra("probe_index", probeIndex)
                    .putExtra("grill_preset", new GrillPeakPreset("Pork chop", TemperatureValue2.createFromFahrenheit(145), ProbeType.CORE, null)))
                    .setup().pause().stop();
            HostRadios.settle(Duration.ofSeconds(2));
        }
        // the app in the background: probe 1 passes its target and its cook alarm is notified
        thermometer.setProbeTemperature(0, 150);
        // 150 °F is above the 145 °F target. Three seconds let the reading reach the app and the
        // notification be posted.
        HostRadios.settle(Duration.ofSeconds(3));

        // probeAlarms keeps only notifications whose content intent opens the probe page.
        List<Notification> alarms = OnScreen.probeAlarms();
        assertEquals(1, alarms.size());
        // One alarm, whose intent's probeIndex 0 is probe 1: only probe 1 raised one.
        assertEquals(0, shadowOf(alarms.get(0).contentIntent).getSavedIntent().getIntExtra("probeIndex", -1));

        // back in the app: probe 2 passes its target and the sheet names it
        main.pause().resume();
        thermometer.setProbeTemperature(1, 150);
        HostRadios.settle(Duration.ofSeconds(3));
        // Found by tag. With the main page in front, the alert is this sheet rather than a
        // notification.
        DialogFragment sheet = (DialogFragment) main.get().getSupportFragmentManager()
                .findFragmentByTag("CookStateBottomSheet");
        // probe_label shows the probe's number: 2 for index 1.
        assertEquals("2", ((TextView) sheet.getView().findViewById(R.id.probe_label)).getText().toString());
        // the open sheet's gauge follows the probe (150 °F, then 152 °F) under its status
        thermometer.setProbeTemperature(1, 152);
        HostRadios.settle(Duration.ofSeconds(3));
        // 152 °F is 66.7 °C, shown as 67°. startsWith fixes the order: device and probe line,
        // status, label, then the reading.
        assertTrue(OnScreen.texts(sheet.getView()).startsWith("iGrill v3-0003, probe 2\nDone\n2\n67°\n"));
    }

    /** The main looper keeps up: a few messages pending, not a growing pile. */
    private static void assertMainLooperKeepsUp() {
        // internalGetSize is the number of messages waiting on the paused main looper's queue.
        int pending = ((ShadowPausedMessageQueue) shadowOf(Looper.getMainLooper().getQueue())).internalGetSize();
        // 50 is the limit used here for "keeps up"; work that reposts itself without end grows
        // past it.
        assertTrue(pending + " messages pending on the main looper", pending < 50);
    }

    /**
     * Precondition: some ancestor of the view has a click listener. The walk climbs the parents
     * until it reaches one and clicks that view.
     */
    private static void clickRow(View view) {
        // A null view means the text was not on screen. Failing here says so directly.
        assertNotNull(view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
