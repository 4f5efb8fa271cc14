/*
 * Two display modes; toggle switches GAUGE to GRAPH and back.
 */
package com.syrerex.igrill.connection;

public enum DisplayMode {

    GAUGE, GRAPH;

    public DisplayMode toggle() {
        return (this.equals(GAUGE)) ? GRAPH : GAUGE;
    }
}
