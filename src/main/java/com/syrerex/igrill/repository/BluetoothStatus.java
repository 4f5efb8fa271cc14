/*
 * Answers whether Bluetooth is on. A device with no default adapter, captured once at
 * construction, counts as off.
 */
package com.syrerex.igrill.repository;

import android.bluetooth.BluetoothAdapter;

public class BluetoothStatus {

  private final BluetoothAdapter adapter;


  public BluetoothStatus() {
    adapter = BluetoothAdapter.getDefaultAdapter();
  }

  public boolean isEnabled() {
    return adapter != null && adapter.isEnabled();
  }
}
