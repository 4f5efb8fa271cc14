/*
 * Receives scan errors and supplies the LifecycleTransformer that callers apply to their streams.
 */
package com.syrerex.igrill.devices;

import com.polidea.rxandroidble.exceptions.BleScanException;
import com.trello.rxlifecycle.LifecycleTransformer;

public interface ScanCallback {
    void onScanError(BleScanException e);

    <T> LifecycleTransformer<T> lifecycle();
}
