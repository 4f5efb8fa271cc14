package com.syrerex.igrill.standin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.bluetooth.BluetoothAdapter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of a run, not part of the app: what the phone's user and system would have done
 * before the app looks for a thermometer (Bluetooth and location switched on, the app's Bluetooth
 * and location permissions granted), and time passing for the app's own threads and main looper,
 * with the services the app starts meanwhile run as Android would run them (Robolectric only records
 * a startService call).
 */
public final class HostRadios {

  private HostRadios() {
  }

  public static void switchOn(Application app) {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT);
    LocationManager location = app.getSystemService(LocationManager.class);
    shadowOf(location).setLocationEnabled(true);
    shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
  }

  /**
   * The phone's network comes up: every registered network callback hears onAvailable for the
   * active network, on a thread of its own as Android's connectivity thread delivers it.
   */
  public static void networkUp(Application app) {
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    Network network = connectivity.getActiveNetwork();
    for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
      new Thread(() -> callback.onAvailable(network)).start();
    }
  }

  private static final Map<String, Service> RUNNING = new HashMap<>();
  private static Application runningIn;
  private static int startId;

  /** Lets background threads and the main looper's posted work run for about the given time. */
  public static void settle(Duration time) throws InterruptedException {
    for (long i = 0; i < time.toMillis() / 250; i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
      runStartedServices();
    }
  }

  private static void runStartedServices() {
    Application app = RuntimeEnvironment.getApplication();
    if (app != runningIn) {
      // A new Application is a new process: the services of the one before end with it.
      for (Service service : RUNNING.values()) service.onDestroy();
      RUNNING.clear();
      runningIn = app;
    }
    for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
      String name = intent.getComponent().getClassName();
      Service service = RUNNING.get(name);
      try {
        if (service == null) {
          service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().get();
          RUNNING.put(name, service);
        }
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(e);
      }
      service.onStartCommand(intent, 0, ++startId);
    }
  }
}
