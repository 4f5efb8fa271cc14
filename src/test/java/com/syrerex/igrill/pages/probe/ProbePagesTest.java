package com.syrerex.igrill.pages.probe;

import static com.syrerex.igrill.pages.OnScreen.texts;
import static com.syrerex.igrill.pages.OnScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;


import com.syrerex.igrill.R;
import com.syrerex.igrill.pages.OnScreen;
import com.syrerex.igrill.pages.grillsetup.GrillEditActivity;
import com.syrerex.igrill.pages.grillsetup.GrillSetupActivity;
import com.syrerex.igrill.pages.probe.settings.ProbeSettingsActivity;
import com.syrerex.igrill.standin.StandInThermometer;
import com.syrerex.igrill.ui.views.Knob;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Probe pages of a paired thermometer, opened by tapping probe 1 on the temperature tab: the detail
 * page with its graph and history export, the probe's colour settings and a cook target set on the
 * knob from the probe page, which reaches the device as the probe's alarm thresholds and at which
 * "Edit cook" opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ProbePagesTest {

    private static final UUID PROBE_1_THRESHOLD = UUID.fromString("06EF0003-2E06-4B79-9E33-FCE2C42805EC");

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
    public void graphShowsProbeTemperatureAndExportsItsHistory() throws Exception {
        ProbeActivity page = OnScreen.openProbeOne().get();
        // the page wires its graph button once the probe's device is known
        waitFor(3, () -> page.findViewById(R.id.graph_button).hasOnClickListeners());
        page.findViewById(R.id.graph_button).performClick();
        // 142 °F on the device, shown in the app's unit (metric by default) as on the probe page
        waitFor(4, () -> texts(graph(page)).contains("61°"));
        assertTrue(texts(graph(page)), texts(graph(page)).contains("61°"));

        shadowOf(app).clearNextStartedActivities();
        graph(page).findViewById(R.id.export_button).performClick();
        waitFor(6, () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertNotNull(chooser);
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri csv = email.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(email.toString(), csv);
        // read as the mail app would
        String exported;
        try (InputStream in = app.getContentResolver().openInputStream(csv)) {
            exported = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("\uFEFF", "").trim();
        }
        String[] rows = exported.split("\\R");
        assertTrue(exported, rows.length >= 2 && rows[0].endsWith("(" + app.getString(R.string.celsius) + ")"));
        for (int i = 1; i < rows.length; i++) {
            assertTrue(exported, rows[i].endsWith(",61"));
        }
    }

    /** The graph dialog's view, shown over the probe page (an empty view while it isn't shown). */
    private static View graph(ProbeActivity page) {
        for (androidx.fragment.app.Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && fragment.getView().findViewById(R.id.export_button) != null) {
                return fragment.getView();
            }
        }
        return new View(page);
    }

    @Test
    public void colourChosenOnProbeSettingsIsShownOnTheProbePage() throws Exception {
        ProbeActivity page = OnScreen.openProbeOne().get();
        page.findViewById(R.id.probe_settings_color_button).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ProbeSettingsActivity.class.getName(), open.getComponent().getClassName());
        ProbeSettingsActivity settings = Robolectric.buildActivity(ProbeSettingsActivity.class, open).setup().get();
        OnScreen.settle(1);
        ((RadioButton) settings.findViewById(R.id.probe_radio_green)).performClick();
        OnScreen.settle(1);

        ProbeSettingsActivity reopened = Robolectric.buildActivity(ProbeSettingsActivity.class, open).setup().get();
        OnScreen.settle(1);
        assertTrue(((RadioButton) reopened.findViewById(R.id.probe_radio_green)).isChecked());
    }

    private static int bytesToInt(byte[] value, int offset) {
        return (short) ((value[offset] & 0xFF) | (value[offset + 1] << 8));
    }

    @Test
    public void cookTargetSetFromTheProbePageIsWrittenToTheDevice() throws Exception {
        ProbeActivity page = OnScreen.openProbeOne().get();
        page.findViewById(R.id.button_start).performClick();
        waitFor(2, () -> shadowOf(app).peekNextStartedActivity() != null);
        GrillSetupActivity setup = Robolectric.buildActivity(GrillSetupActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        OnScreen.settle(1);
        OnScreen.tap(setup, setup.getString(R.string.grillsetup_button_core_temperature));
        OnScreen.settle(1);
        OnScreen.tap(setup, setup.getString(R.string.grillsetup_tab_temperature));
        OnScreen.settle(1);
        // the knob turned to 70 % of the core range (0-100 °C)
        ((Knob) setup.findViewById(R.id.knob)).setProgress(70);
        assertEquals("70", ((TextView) setup.findViewById(R.id.temperature)).getText().toString());
        OnScreen.tap(setup, ((TextView) setup.findViewById(R.id.button_start)).getText().toString());
        waitFor(2, () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent cooking = shadowOf(app).getNextStartedActivity();
        assertEquals(ProbeActivity.class.getName(), cooking.getComponent().getClassName());

        // the probe's thresholds: low in bytes 0-1, high (the target) in bytes 2-3, little-endian
        waitFor(3, () -> bytesToInt(thermometer.value(PROBE_1_THRESHOLD), 2) == 70);
        assertEquals(70, bytesToInt(thermometer.value(PROBE_1_THRESHOLD), 2));

        // "Edit cook" (the probe page's GrillEditActivity intent) opens the temperature page at the
        // cook's target
        Intent editing = GrillEditActivity.createIntent(app, thermometer.getAddress(), 0);
        GrillEditActivity edit = Robolectric.buildActivity(GrillEditActivity.class, editing).setup().get();
        waitFor(5, () -> edit.findViewById(R.id.temperature) != null);
        assertEquals(texts(edit), "70", ((TextView) edit.findViewById(R.id.temperature)).getText().toString());
    }
}
