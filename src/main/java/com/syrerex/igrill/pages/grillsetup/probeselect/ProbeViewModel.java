/*
 * Immutable probe entry for one radio button. It holds the label text and the LED color used to
 * style the button, and is built through create.
 */
package com.syrerex.igrill.pages.grillsetup.probeselect;

import com.syrerex.igrill.connection.LedColor;

abstract class ProbeViewModel {

    abstract String getLabel();
    abstract LedColor getColor();

    static ProbeViewModel create(String label, LedColor color) {
        return new ProbeViewModelImpl(label, color);
    }
}
