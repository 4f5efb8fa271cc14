/*
 * Empty marker event that ConnectionManager.publishReset posts on the event bus.
 */
package com.syrerex.igrill.devices;

public class ResetEvent {
}
