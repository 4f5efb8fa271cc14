/*
 * Five operation state constants, with no attached data or behaviour.
 */
package com.syrerex.igrill.connection;

public enum OperationState {

    IDLE, IN_PROGRESS, COMPLETED, FAILED, CANCELED
}
