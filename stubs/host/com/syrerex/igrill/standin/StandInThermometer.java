package com.syrerex.igrill.standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Stand-in for a Bluetooth grill thermometer: a device, which is not rebuilt here. It is the host's
 * part (started by the start command and by tests, never by the app) and lets the app's own
 * RxAndroidBle code run unchanged under Robolectric's Bluetooth shadows.
 *
 * <p>Robolectric's BluetoothGatt shadow answers the app's reads and writes from the characteristic
 * objects it was handed and routes nothing to a BluetoothGattServer, so there is no GATT-server
 * peer to plug in. This stand-in therefore sits at the narrowest seam the shadows have: the GATT
 * connection interceptor of the device shadow. On each connection it hands the shadow its services,
 * allows their notifications, and wraps the app's GATT callback so it sees every completed write
 * before the app does. It advertises through the adapter's LE scan callbacks and accepts bonding.
 */
public final class StandInThermometer {

  /**
   * The models this stand-in plays: a four-probe iGrill taking .hex lines, one whose controller
   * takes .cyacd rows through its bootloader, and a Pulse taking .bin packets.
   */
  public enum Model {
    IGRILL_V3("iGrill_V3", "IGRL0005", false),
    IGRILL_V2_2("iGrill_v2_2", "IGRL0022", false),
    PULSE_2000("Pulse 2000", "PLS2000", true);

    final String advertisedName;
    final String modelNumber;
    final boolean pulse;

    Model(String advertisedName, String modelNumber, boolean pulse) {
      this.advertisedName = advertisedName;
      this.modelNumber = modelNumber;
      this.pulse = pulse;
    }
  }

  static final UUID CLIENT_CONFIG = uuid("00002902-0000-1000-8000-00805F9B34FB");
  static final UUID MANUFACTURER = uuid("00002A29-0000-1000-8000-00805F9B34FB");
  static final UUID MODEL_NUMBER = uuid("00002A24-0000-1000-8000-00805F9B34FB");
  static final UUID SERIAL_NUMBER = uuid("00002A25-0000-1000-8000-00805F9B34FB");
  static final UUID HARDWARE_REVISION = uuid("00002A27-0000-1000-8000-00805F9B34FB");
  static final UUID BATTERY = uuid("00002A19-0000-1000-8000-00805F9B34FB");
  static final UUID FIRMWARE_VERSION = uuid("64AC0001-4A4B-4B58-9F37-94D3C52FFDF7");
  static final UUID AUTH_CHALLENGE = uuid("64AC0002-4A4B-4B58-9F37-94D3C52FFDF7");
  static final UUID AUTH_REPLY = uuid("64AC0003-4A4B-4B58-9F37-94D3C52FFDF7");
  static final UUID AUTH_RESPONSE = uuid("64AC0004-4A4B-4B58-9F37-94D3C52FFDF7");
  static final UUID OTA_CONTROL = uuid("64AC0005-4A4B-4B58-9F37-94D3C52FFDF7");
  static final UUID CONFIGURATION = uuid("06EF0001-2E06-4B79-9E33-FCE2C42805EC");
  /** Probe 1-4 temperatures, then the ambient one (index 4). */
  static final UUID[] TEMPERATURE = {
      uuid("06EF0002-2E06-4B79-9E33-FCE2C42805EC"), uuid("06EF0004-2E06-4B79-9E33-FCE2C42805EC"),
      uuid("06EF0006-2E06-4B79-9E33-FCE2C42805EC"), uuid("06EF0008-2E06-4B79-9E33-FCE2C42805EC"),
      uuid("06EF000A-2E06-4B79-9E33-FCE2C42805EC")};
  static final UUID[] THRESHOLD = {
      uuid("06EF0003-2E06-4B79-9E33-FCE2C42805EC"), uuid("06EF0005-2E06-4B79-9E33-FCE2C42805EC"),
      uuid("06EF0007-2E06-4B79-9E33-FCE2C42805EC"), uuid("06EF0009-2E06-4B79-9E33-FCE2C42805EC"),
      uuid("06EF000B-2E06-4B79-9E33-FCE2C42805EC")};
  static final UUID PROPANE = uuid("F5D40001-3548-4C22-9947-F3673FCE3CD9");
  static final UUID RESET = uuid("EAEF0001-3909-454C-9D7E-E68CBA24A9B8");
  static final UUID LED = uuid("EAEF0002-3909-454C-9D7E-E68CBA24A9B8");
  static final UUID BOOTLOADER = uuid("00060001-F8CE-11E4-ABF4-0002A5D5C51B");
  static final UUID PULSE_AMBIENT = uuid("6C910001-58DC-41C7-943F-518B278CEAAA");
  static final UUID PULSE_UNITS = uuid("6C910002-58DC-41C7-943F-518B278CEAAA");
  static final UUID PULSE_FIRMWARE = uuid("6C910003-58DC-41C7-943F-518B278CEAAA");
  static final UUID PULSE_OTA_WRITE = uuid("6C910004-58DC-41C7-943F-518B278CEAAA");
  static final UUID PULSE_OTA_STATUS = uuid("6C910005-58DC-41C7-943F-518B278CEAAA");
  static final UUID PULSE_BUZZER = uuid("6C910008-58DC-41C7-943F-518B278CEAAA");

  private static final int READ = BluetoothGattCharacteristic.PROPERTY_READ;
  private static final int WRITE = BluetoothGattCharacteristic.PROPERTY_WRITE;
  private static final int NOTIFY = BluetoothGattCharacteristic.PROPERTY_NOTIFY;
  private static final int NO_READING = -2000;

  private final Model model;
  private final String address;
  /** The model key: the same placeholder value the app's handshake holds for every model. */
  private final byte[] key = new byte[16];
  private final Map<UUID, BluetoothGattCharacteristic> characteristics = new LinkedHashMap<>();
  private final ArrayList<BluetoothGattService> services = new ArrayList<>();
  private final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor();
  private final int[] temperatures = {NO_READING, NO_READING, NO_READING, NO_READING, NO_READING};
  private final ByteArrayOutputStream receivedFirmware = new ByteArrayOutputStream();
  private BluetoothDevice device;
  private ScheduledFuture<?> advertising;
  private volatile BluetoothGatt gatt;
  private volatile BluetoothGattCallback app;
  private byte[] deviceNonce;
  private volatile boolean authenticated;
  private String versionAfterUpdate;
  /** Set once an image is in; the next update's first packet starts a new one. */
  private boolean updateFinished;

  public StandInThermometer(Model model, String address) {
    this.model = model;
    this.address = address;
    buildServices();
  }

  /** Registers with the shadows, accepts bonding and starts advertising once a second. */
  public synchronized void start() {
    device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
    ShadowBluetoothDevice shadowDevice = shadowOf(device);
    shadowDevice.setName(model.advertisedName);
    shadowDevice.setType(BluetoothDevice.DEVICE_TYPE_LE);
    shadowDevice.setCreatedBond(true);
    shadowDevice.setGattConnectionInterceptor(this::onNewConnection);
    byte[] record = scanRecord();
    advertising = radio.scheduleWithFixedDelay(() -> {
      for (BluetoothAdapter.LeScanCallback callback
          : new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks())) {
        callback.onLeScan(device, -55, record);
      }
    }, 0, 1, TimeUnit.SECONDS);
  }

  public synchronized void stop() {
    if (advertising != null) advertising.cancel(false);
    disconnect();
    radio.shutdownNow();
  }

  public String getAddress() {
    return address;
  }

  public boolean isAuthenticated() {
    return authenticated;
  }

  /**
   * Temperature of probe 0-3 (4 = ambient) in degrees Fahrenheit; the device reports it in the unit
   * it is set to. Null unplugs the probe.
   */
  public void setProbeTemperature(int index, Integer degrees) {
    temperatures[index] = degrees == null ? NO_READING : degrees;
    update(TEMPERATURE[index], temperatureBytes(index));
  }

  public void setBatteryPercent(int percent) {
    update(BATTERY, new byte[] {(byte) percent});
  }

  /** Propane level 0-4 (0-100 % in quarters); sensor failure sets bit 0 of byte 2. */
  public void setPropaneLevel(int level, boolean sensorFailure) {
    update(PROPANE, new byte[] {(byte) level, (byte) (level >> 8), (byte) (sensorFailure ? 1 : 0)});
  }

  /** Pulse ambient temperature in the device's unit, as hundredths on the wire. */
  public void setPulseAmbient(double degrees) {
    int hundredths = (int) Math.round(degrees * 100);
    update(PULSE_AMBIENT, new byte[] {(byte) hundredths, (byte) (hundredths >> 8)});
  }

  public void setBuzzer(boolean on) {
    update(PULSE_BUZZER, new byte[] {(byte) (on ? 1 : 0)});
  }

  /** The version this device reports once a firmware update has been taken. */
  public void setVersionAfterUpdate(String version) {
    versionAfterUpdate = version;
  }

  /** The current value of a characteristic, including what the app last wrote to it. */
  public byte[] value(UUID uuid) {
    byte[] value = characteristics.get(uuid).getValue();
    return value == null ? null : value.clone();
  }

  /** The firmware bytes received by the last (or running) update. */
  public synchronized byte[] receivedFirmware() {
    return receivedFirmware.toByteArray();
  }

  private void buildServices() {
    BluetoothGattService info = service("0000180A-0000-1000-8000-00805F9B34FB");
    add(info, MANUFACTURER, READ, text("Stand-in Grill Co."));
    add(info, MODEL_NUMBER, READ, text(model.modelNumber));
    add(info, SERIAL_NUMBER, READ, text("SI" + address.replace(":", "")));
    add(info, HARDWARE_REVISION, READ, text("1"));
    BluetoothGattService battery = service("0000180F-0000-1000-8000-00805F9B34FB");
    add(battery, BATTERY, READ | NOTIFY, new byte[] {100});
    BluetoothGattService auth = service("64AC0000-4A4B-4B58-9F37-94D3C52FFDF7");
    add(auth, FIRMWARE_VERSION, READ, text("1.0.0"));
    add(auth, AUTH_CHALLENGE, WRITE, new byte[16]);
    add(auth, AUTH_REPLY, READ, new byte[16]);
    add(auth, AUTH_RESPONSE, WRITE, new byte[16]);
    add(auth, OTA_CONTROL, WRITE, new byte[0]);
    BluetoothGattService probes = service("06EF0000-2E06-4B79-9E33-FCE2C42805EC");
    add(probes, CONFIGURATION, READ | WRITE, new byte[] {0, 2, 0, 0, 2});
    for (int i = 0; i < TEMPERATURE.length; i++) {
      add(probes, TEMPERATURE[i], READ | NOTIFY, temperatureBytes(i));
      add(probes, THRESHOLD[i], READ | WRITE, new byte[] {0x30, (byte) 0xF8, 0x30, (byte) 0xF8});
    }
    BluetoothGattService propane = service("F5D40000-3548-4C22-9947-F3673FCE3CD9");
    add(propane, PROPANE, READ | NOTIFY, new byte[] {4, 0, 0});
    BluetoothGattService light = service("EAEF0000-3909-454C-9D7E-E68CBA24A9B8");
    add(light, RESET, WRITE, new byte[0]);
    add(light, LED, READ, new byte[] {1});
    BluetoothGattService bootloader = service("00060000-F8CE-11E4-ABF4-0002A5D5C51B");
    add(bootloader, BOOTLOADER, WRITE | NOTIFY, new byte[0]);
    if (model.pulse) {
      BluetoothGattService pulse = service("6C910000-58DC-41C7-943F-518B278CEAAA");
      add(pulse, PULSE_AMBIENT, READ | NOTIFY, new byte[] {0, 0});
      add(pulse, PULSE_UNITS, WRITE, new byte[] {1});
      add(pulse, PULSE_FIRMWARE, READ, new byte[] {1});
      add(pulse, PULSE_OTA_WRITE, WRITE, new byte[15]);
      add(pulse, PULSE_OTA_STATUS, READ | NOTIFY, new byte[] {0x12, 0x34, 0x56});
      add(pulse, PULSE_BUZZER, READ | NOTIFY, new byte[] {0});
    }
  }

  private BluetoothGattService service(String uuid) {
    BluetoothGattService service = new BluetoothGattService(uuid(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
    services.add(service);
    return service;
  }

  private void add(BluetoothGattService service, UUID uuid, int properties, byte[] value) {
    BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties,
        BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
    if ((properties & NOTIFY) != 0) {
      characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
          BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
    }
    characteristic.setValue(value);
    service.addCharacteristic(characteristic);
    characteristics.put(uuid, characteristic);
  }

  /** Called by the device shadow inside the app's connectGatt. */
  private void onNewConnection(BluetoothGatt newGatt) {
    ShadowBluetoothGatt shadowGatt = shadowOf(newGatt);
    for (BluetoothGattService service : services) {
      shadowGatt.addDiscoverableService(service);
      for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
        if ((characteristic.getProperties() & NOTIFY) != 0) {
          shadowGatt.allowCharacteristicNotification(characteristic);
        }
      }
    }
    app = shadowGatt.getGattCallback();
    shadowGatt.setGattCallback(new Peer());
    gatt = newGatt;
    authenticated = false;
    radio.schedule(() -> shadowGatt.notifyConnection(address), 100, TimeUnit.MILLISECONDS);
  }

  private void disconnect() {
    BluetoothGatt current = gatt;
    if (current != null) {
      gatt = null;
      shadowOf(current).notifyDisconnection(address);
    }
  }

  /** Sets a value and, while connected, notifies it as the device would. */
  private void update(UUID uuid, byte[] value) {
    BluetoothGattCharacteristic characteristic = characteristics.get(uuid);
    characteristic.setValue(value);
    BluetoothGatt current = gatt;
    BluetoothGattCallback callback = app;
    if (current != null && callback != null && (characteristic.getProperties() & NOTIFY) != 0) {
      radio.execute(() -> callback.onCharacteristicChanged(current, characteristic));
    }
  }

  /** The device's side of every completed write, handled before the app hears of the write. */
  private synchronized void onWrite(UUID uuid, byte[] value) {
    if (AUTH_CHALLENGE.equals(uuid)) {
      // Reply = AES(key, first 8 bytes of the app's challenge + 8 bytes of the device's nonce).
      deviceNonce = new byte[8];
      new SecureRandom().nextBytes(deviceNonce);
      byte[] plain = Arrays.copyOf(value, 16);
      System.arraycopy(deviceNonce, 0, plain, 8, 8);
      characteristics.get(AUTH_REPLY).setValue(aes(Cipher.ENCRYPT_MODE, plain));
    } else if (AUTH_RESPONSE.equals(uuid)) {
      // The app proves the key by sending back the nonce with its own half zeroed.
      byte[] expected = new byte[16];
      if (deviceNonce != null) System.arraycopy(deviceNonce, 0, expected, 8, 8);
      authenticated = Arrays.equals(expected, aes(Cipher.DECRYPT_MODE, value));
      if (!authenticated) radio.schedule(this::disconnect, 50, TimeUnit.MILLISECONDS);
    } else if (CONFIGURATION.equals(uuid)) {
      for (int i = 0; i < TEMPERATURE.length; i++) {
        update(TEMPERATURE[i], temperatureBytes(i));
      }
    } else if (RESET.equals(uuid)) {
      radio.schedule(this::disconnect, 50, TimeUnit.MILLISECONDS);
    } else if (OTA_CONTROL.equals(uuid)) {
      onControllerLine(value);
    } else if (BOOTLOADER.equals(uuid)) {
      onBootloaderCommand(value);
    } else if (PULSE_OTA_WRITE.equals(uuid)) {
      onPulsePacket(value);
    }
  }

  /**
   * Bluetooth-controller update: each write is one Intel-hex line without its checksum (length,
   * address, record type, data), taken as the write completes (the app waits for nothing else);
   * data records (type 00) make up the image and the end-of-file record (01) completes it. A single
   * 00 byte precedes a bootloader update instead.
   */
  private void onControllerLine(byte[] line) {
    startImage(line.length == 1 && line[0] == 0);
    if (line.length < 4 || line.length != 4 + (line[0] & 0xFF)) return;
    if (line[3] == 0) receivedFirmware.write(line, 4, line.length - 4);
    if (line[3] == 1) finishUpdate(FIRMWARE_VERSION);
  }

  /**
   * Bootloader (v2) packets: 01 cmd len16 data cs16 17, cs = two's complement of the byte sum.
   * Every command but exit (3B) is answered on the channel (01 status 0000 cs16 17), status 00, or
   * 08 (bad checksum) for a packet it drops; row data comes in 37 chunks and a closing 39 packet
   * (arrayId, row16, data) and is kept in order; exit restarts the device into the new image.
   */
  private void onBootloaderCommand(byte[] packet) {
    if (packet.length < 7 || packet[0] != 0x01 || packet[packet.length - 1] != 0x17) return;
    int command = packet[1] & 0xFF;
    int length = (packet[2] & 0xFF) | (packet[3] & 0xFF) << 8;
    int sum = (packet[packet.length - 3] & 0xFF) | (packet[packet.length - 2] & 0xFF) << 8;
    for (int i = 0; i < packet.length - 3; i++) sum += packet[i] & 0xFF;
    boolean valid = packet.length == 7 + length && (sum & 0xFFFF) == 0;
    if (valid && (command == 0x37 || command == 0x39)) {
      int skip = command == 0x39 ? 3 : 0;
      receivedFirmware.write(packet, 4 + skip, length - skip);
    }
    if (valid && command == 0x3B) {
      finishUpdate(FIRMWARE_VERSION);
      return;
    }
    byte[] status = {0x01, (byte) (valid ? 0x00 : 0x08), 0x00, 0x00, 0, 0, 0x17};
    int checksum = -((status[0] & 0xFF) + (status[1] & 0xFF)) & 0xFFFF;
    status[4] = (byte) checksum;
    status[5] = (byte) (checksum >> 8);
    update(BOOTLOADER, status);
  }

  /**
   * Pulse packets: seq16 LE, 12 data bytes, checksum (low byte of the sum of the 14 bytes); the
   * last is numbered FFFF. Each is answered by an OTA status notification: its number (LE) and a
   * flag, 01 = taken and ready for the next, 00 = refused (bad checksum).
   */
  private void onPulsePacket(byte[] packet) {
    int sequence = (packet[0] & 0xFF) | (packet[1] & 0xFF) << 8;
    startImage(sequence == 0);
    int sum = 0;
    for (int i = 0; i < 14 && i < packet.length; i++) sum += packet[i];
    boolean valid = packet.length == 15 && (byte) sum == packet[14];
    if (valid) receivedFirmware.write(packet, 2, 12);
    update(PULSE_OTA_STATUS, new byte[] {packet[0], packet[1], (byte) (valid ? 1 : 0)});
    if (valid && sequence == 0xFFFF) finishUpdate(PULSE_FIRMWARE);
  }

  /** The first packet of an update (or any after a finished one) starts a new image. */
  private void startImage(boolean first) {
    if (first || updateFinished) receivedFirmware.reset();
    updateFinished = false;
  }

  /**
   * The new image is in: once its last answer has gone out (the radio runs in order), the device
   * restarts and reports the new version on the next connection.
   */
  private void finishUpdate(UUID version) {
    updateFinished = true;
    radio.schedule(() -> restart(version), 200, TimeUnit.MILLISECONDS);
  }

  /** version: the Bluetooth controller's (text) or the Pulse controller's (one byte). */
  private void restart(UUID version) {
    if (model.pulse) characteristics.get(PULSE_OTA_STATUS).setValue(new byte[] {0x12, 0x34, 0x56});
    if (versionAfterUpdate != null) {
      characteristics.get(version).setValue(PULSE_FIRMWARE.equals(version)
          ? new byte[] {(byte) Integer.parseInt(versionAfterUpdate)} : text(versionAfterUpdate));
    }
    disconnect();
  }

  private byte[] temperatureBytes(int index) {
    boolean celsius = characteristics.containsKey(CONFIGURATION) && value(CONFIGURATION)[0] != 0;
    int degrees = temperatures[index];
    if (celsius && degrees != NO_READING) degrees = Math.round((degrees - 32) * 5 / 9f);
    return new byte[] {(byte) degrees, (byte) (degrees >> 8), (byte) (celsius ? 0x80 : 0), 0};
  }

  private byte[] scanRecord() {
    byte[] name = text(model.advertisedName);
    byte[] record = new byte[3 + 2 + name.length];
    record[0] = 2;
    record[1] = 0x01;
    record[2] = 0x06;
    record[3] = (byte) (name.length + 1);
    record[4] = 0x09;
    System.arraycopy(name, 0, record, 5, name.length);
    return record;
  }

  private byte[] aes(int mode, byte[] data) {
    try {
      Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
      cipher.init(mode, new SecretKeySpec(key, "AES"));
      return cipher.doFinal(data);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  private static byte[] text(String value) {
    return value.getBytes(StandardCharsets.UTF_8);
  }

  private static UUID uuid(String value) {
    return UUID.fromString(value);
  }

  /** Forwards every callback to the app's, after the device has taken each write. */
  private final class Peer extends BluetoothGattCallback {
    @Override
    public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
      if (newState == BluetoothProfile.STATE_DISCONNECTED) authenticated = false;
      app.onConnectionStateChange(g, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt g, int status) {
      app.onServicesDiscovered(g, status);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
      app.onCharacteristicRead(g, c, status);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
      app.onCharacteristicRead(g, c, value, status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
      onWrite(c.getUuid(), c.getValue());
      app.onCharacteristicWrite(g, c, status);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
      app.onCharacteristicChanged(g, c);
    }

    @Override
    public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
      app.onDescriptorRead(g, d, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
      app.onDescriptorWrite(g, d, status);
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
      app.onReadRemoteRssi(g, rssi, status);
    }

    @Override
    public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
      app.onMtuChanged(g, mtu, status);
    }
  }
}
