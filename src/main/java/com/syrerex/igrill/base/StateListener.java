/*
 * Callback interface reporting a selected or unselected state change.
 */
package com.syrerex.igrill.base;

public interface StateListener {

    void onStateChanged(boolean selected);

}
