/*
 * Tracks a set of devices and relays connection-state events to observers. Every set access locks
 * on the set itself, and the readers return fresh copies so callers can iterate without holding
 * the lock. The event stream is a PublishSubject, so subscribers only see events published after
 * they subscribe.
 */
package com.syrerex.igrill.data.remote;

import com.syrerex.igrill.devices.ConnectionStateChangedEvent;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.utils.RxTransformers;

import rx.Observable;
import rx.subjects.PublishSubject;

import java.util.HashSet;
import java.util.Set;

public class ConnectedDeviceRegistry {

  /**
   * Membership follows the devices' equals and hashCode, so adding an equal device twice keeps a
   * single entry.
   */
  private final Set<IgrillDevice> connectedDevices = new HashSet<IgrillDevice>();
  private final PublishSubject<ConnectionStateChangedEvent> connectionEvents = PublishSubject.create();

  public ConnectedDeviceRegistry() {
  }

  public Set<IgrillDevice> getAllDevices() {
    Set<IgrillDevice> connected;
    synchronized (connectedDevices) {
      connected = new HashSet<IgrillDevice>(connectedDevices);
    }
    return connected;
  }

  public void removeDevice(IgrillDevice device) {
    synchronized (connectedDevices) {
      connectedDevices.remove(device);
    }
  }

  public void publishConnectionState(ConnectionStateChangedEvent device) {
    connectionEvents.onNext(device);
  }

  public Observable<ConnectionStateChangedEvent> observeConnectionStateChanges() {
    return connectionEvents
        .compose(RxTransformers.logSingle("observeConnectionStateChanges: new event %s"))
        .asObservable();
  }

  /**
   * Linear scan by MAC address that returns null when nothing matches; if several devices share an
   * address, whichever the HashSet iterates first wins.
   */
  public IgrillDevice findDeviceById(String mac) {
    IgrillDevice matchingDevice = null;
    synchronized (connectedDevices) {
      for (IgrillDevice connectedDevice : connectedDevices) {

        if (connectedDevice.getMacAddress().equals(mac)) {
          matchingDevice = connectedDevice;
          break;
        }
      }
    }
    return matchingDevice;
  }

  public void addDevice(IgrillDevice device) {
    synchronized (connectedDevices) {
      connectedDevices.add(device);
    }
  }

  /**
   * Returns a snapshot limited to the devices that report isInitialized at the moment of the call;
   * the rest stay in the registry.
   */
  public Set<IgrillDevice> getConnectedDevices() {
    Set<IgrillDevice> initialized = new HashSet<>();
    synchronized (connectedDevices) {
      for (IgrillDevice d : connectedDevices) {
        if (d.isInitialized()) {
          initialized.add(d);
        }
      }
    }
    return initialized;
  }
}
