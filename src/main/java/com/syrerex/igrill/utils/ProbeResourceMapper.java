/*
 * Four static lookups switch on a LedColor and return the matching drawable or color resource id
 * for probe buttons, colors, rings and radio buttons; applyProbeRadioStyle uses the radio lookup
 * to set a button's background. Every lookup handles unlisted colors the same way: it logs an
 * IllegalArgumentException through Timber and falls back to the red resource instead of throwing.
 */
package com.syrerex.igrill.utils;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.syrerex.igrill.R;
import com.syrerex.igrill.connection.LedColor;

import timber.log.Timber;

/** Maps LedColor values to color and drawable resources */
public class ProbeResourceMapper {

    /**
     * A null color throws NullPointerException at the switch before any case is reached, since
     * Java switches on enums cannot take null.
     */
    public static int getProbeButtonRes(LedColor probeColor) {
        switch (probeColor) {
            case RED: return R.drawable.button_probe_red;
            case YELLOW: return R.drawable.button_probe_yellow;
            case BLUE: return R.drawable.button_probe_blue;
            case GREEN: return R.drawable.button_probe_green;
            // Any constant other than the four listed reaches this branch, so a newly added color
            // shows up red and is only reported in the log.
            default:
                Timber.e(new IllegalArgumentException("cannot find color resource for probe color " + probeColor));
                return R.drawable.button_probe_red;
        }
    }
    /**
     * Returns a color resource id rather than a resolved color, so callers must still resolve it
     * against a Context.
     */
    public static int getProbeColorRes(LedColor probeColor) {
        switch (probeColor) {
            case RED: return R.color.probe_red;
            case YELLOW: return R.color.probe_yellow;
            case BLUE: return R.color.probe_blue;
            case GREEN: return R.color.probe_green;
            default:
                Timber.e(new IllegalArgumentException("cannot find color resource for probe color " + probeColor));
                return R.color.probe_red;
        }
    }

    /**
     * Same fallback as the other lookups, but returning the thick ring drawable for red.
     */
    public static int getProbeRingRes(LedColor probeColor) {
        switch (probeColor) {
            case RED: return R.drawable.ring_red_thick;
            case YELLOW: return R.drawable.ring_yellow_thick;
            case BLUE: return R.drawable.ring_blue_thick;
            case GREEN: return R.drawable.ring_green_thick;
            default:
                Timber.e(new IllegalArgumentException("cannot find drawable resource for probe color " + probeColor));
                return R.drawable.ring_red_thick;
        }
    }

    /**
     * The selection drawable used by applyProbeRadioStyle below.
     */
    public static int getProbeRadioRes(LedColor probeColor) {
        switch (probeColor) {
            case RED: return R.drawable.radiobutton_probeselect_red;
            case YELLOW: return R.drawable.radiobutton_probeselect_yellow;
            case BLUE: return R.drawable.radiobutton_probeselect_blue;
            case GREEN: return R.drawable.radiobutton_probeselect_green;
            default:
                Timber.e(new IllegalArgumentException("cannot find drawable resource for probe color " + probeColor));
                return R.drawable.radiobutton_probeselect_red;
        }
    }
    public static void applyProbeRadioStyle(AppCompatRadioButton button, LedColor probeColor) {
        int resource = ProbeResourceMapper.getProbeRadioRes(probeColor);
        // The drawable is resolved against the button's own Context, so it follows that Context's
        // theme and configuration.
        Drawable drawable = ContextCompat.getDrawable(button.getContext(), resource);
        // ViewCompat sets the background in place of the radio button's existing one.
        ViewCompat.setBackground(button, drawable);
    }
}
