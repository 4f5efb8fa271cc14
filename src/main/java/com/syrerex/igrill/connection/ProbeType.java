/*
 * Two probe kinds, AMBIENT and CORE; constants only, no behaviour.
 */
package com.syrerex.igrill.connection;

public enum ProbeType {
    AMBIENT, CORE
}
