package com.syrerex.igrill.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.GrillPreset;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.ProbeType;
import com.syrerex.igrill.pages.preset.PresetActivity;
import com.syrerex.igrill.standin.HostRadios;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The preset pages: a peak preset saved from the add-preset page comes back to the caller and shows
 * in the preset list, an ambient one under its own heading; in edit mode its delete button removes it from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class PresetPagesTest {

    @Test
    public void savedPresetIsListedAndDeleted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PresetActivity add = savePreset(context, "Low and slow", 225, ProbeType.CORE);

        assertTrue(add.isFinishing());
        GrillPreset saved = shadowOf(add).getResultIntent().getParcelableExtra("grill_preset");
        assertEquals("Low and slow", saved.getTitle());
        // an ambient preset is stored as one and listed under the Ambient heading
        savePreset(context, "Smoker air", 250, ProbeType.AMBIENT);

        PresetActivity list = Robolectric.buildActivity(PresetActivity.class,
                PresetActivity.createIntent(context)).setup().get();
        HostRadios.settle(Duration.ofSeconds(2));
        assertNotNull(OnScreen.find(list.findViewById(R.id.preset_list), "Low and slow"));
        String listed = OnScreen.texts(list.findViewById(R.id.preset_list));
        assertTrue(listed, listed.contains("Ambient\n"));

        list.findViewById(R.id.edit_preset).performClick();
        HostRadios.settle(Duration.ofSeconds(1));
        View row = OnScreen.find(list.findViewById(R.id.preset_list), "Low and slow");
        while (row.findViewById(R.id.delete_button) == null) {
            row = (View) row.getParent();
        }
        View deleteButton = row.findViewById(R.id.delete_button);
        assertEquals(View.VISIBLE, deleteButton.getVisibility());
        deleteButton.performClick();
        HostRadios.settle(Duration.ofSeconds(2));

        assertNull(OnScreen.find(list.findViewById(R.id.preset_list), "Low and slow"));
    }

    /** Names a peak preset on the add-preset page and saves it. */
    private static PresetActivity savePreset(Context context, String name, int fahrenheit, ProbeType type) throws Exception {
        PresetActivity add = Robolectric.buildActivity(PresetActivity.class, PresetActivity.createAddPresetIntent(
                context, TemperatureValue2.createFromFahrenheit(fahrenheit), type)).setup().get();
        HostRadios.settle(Duration.ofSeconds(1));
        ((EditText) add.findViewById(R.id.preset_name_edittext)).setText(name);
        add.findViewById(R.id.button_save).performClick();
        HostRadios.settle(Duration.ofSeconds(2));
        return add;
    }

}
