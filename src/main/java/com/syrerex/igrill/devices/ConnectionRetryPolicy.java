/*
 * Carries no state: the constructor takes a maximum retry count and keeps nothing.
 */
package com.syrerex.igrill.devices;

public class ConnectionRetryPolicy {

    public ConnectionRetryPolicy(int maxRetryCount) { }

}
