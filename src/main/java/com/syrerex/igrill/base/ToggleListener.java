/*
 * Callback interface reporting whether a toggle became enabled.
 */
package com.syrerex.igrill.base;

public interface ToggleListener {

    void onToggled(boolean enabled);

}
