/*
 * Extends IgrillDevice with the Pulse controller's own characteristics: ambient temperature,
 * buzzer state, OTA status and firmware version. A read and a notification for the same
 * characteristic share one handler. That handler decodes the bytes and pushes the result into a
 * BehaviorSubject, so an observer gets the latest value first and then updates. Controller
 * firmware is written as numbered, checksummed 15-byte packets through
 * writeControllerFirmwareOTAUpdatePacket.
 */
package com.syrerex.igrill.devices;

import com.polidea.rxandroidble.RxBleDevice;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.UnitSystem;
import com.syrerex.igrill.utils.HexUtils;

import rx.CompletableEmitter;
import rx.Observable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Set;
import java.util.UUID;

import timber.log.Timber;

public abstract class PulseDevice extends IgrillDevice {
    static {
        // parsed but not stored
        UUID.fromString("6C910000-58DC-41C7-943F-518B278CEAAA");
    }

    public static final UUID PULSE_UNITS_WRITE_UUID = UUID.fromString("6C910002-58DC-41C7-943F-518B278CEAAA");

    public static final UUID PULSE_AMBIENT_TEMPERATURE_UUID = UUID.fromString("6C910001-58DC-41C7-943F-518B278CEAAA");

    private static final UUID PULSE_OTA_WRITE_UUID = UUID.fromString("6C910004-58DC-41C7-943F-518B278CEAAA");

    public static final UUID PULSE_OTA_STATUS_READ_UUID = UUID.fromString("6C910005-58DC-41C7-943F-518B278CEAAA");

    public static final UUID PULSE_FIRMWARE_VERSION_UUID = UUID.fromString("6C910003-58DC-41C7-943F-518B278CEAAA");

    public static final UUID PULSE_BUZZER_STATUS_UUID = UUID.fromString("6C910008-58DC-41C7-943F-518B278CEAAA");

    private final rx.subjects.BehaviorSubject<OtaStatus> otaStatusSubject = rx.subjects.BehaviorSubject.create();

    /**
     * Holds whole-degree integers without a unit; observeAmbientTemperature interprets them by the
     * current unit.
     */
    private final rx.subjects.BehaviorSubject<Integer> temperatureSubject = rx.subjects.BehaviorSubject.create();

    private final rx.subjects.BehaviorSubject<Boolean> buzzerSubject = rx.subjects.BehaviorSubject.create();

    private String controllerFirmwareVersion;

    /**
     * Only the first byte is used, read as unsigned, so 0xC8 gives "200".
     */
    private void parseFirmwareVersion(byte[] packet) {
        controllerFirmwareVersion = Integer.toString(packet[0]&0xFF);
        Timber.d("Pulse controller firmware version: %s", controllerFirmwareVersion);
    }

    private void handleOtaStatus(byte[] bytes) {
        Timber.d("Pulse OTA firmware status: %s", HexUtils.toHex(bytes));
        otaStatusSubject.onNext(parseOtaStatus(bytes));
    }

    /**
     * Divides the signed little-endian reading by 100 with integer division, which truncates
     * toward zero: 2345 gives 23 and -150 gives -1.
     */
    private int parseTemperatureValue(byte[] bytes) {
        int temperatureAccuracy = 100;
        return PacketUtils.bytesToShort(bytes) / temperatureAccuracy;
    }

    /**
     * Metric is sent as 0 and every other unit as 1.
     */
    private byte[] buildUnitPacket(UnitSystem unit) {
        byte value = (unit == UnitSystem.METRIC) ? (byte) 0 : (byte) 1;
        return new byte[]
                {
                        value
                };
    }

    /**
     * Reads a little-endian short and then one byte; bytes 0x12 0x34 0x56 produce code 0x3412 with
     * both flags true. In any other case the write flag is false, and the read flag is true only
     * for third bytes 1 to 127, since the byte is signed.
     */
    private OtaStatus parseOtaStatus(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        short code = buffer.getShort();
        byte reposeOn = buffer.get();
        if (code == 0x3412 && reposeOn == 0x56) {
            return OtaStatus.create(code, true, true);
        } else {
            return OtaStatus.create(code, Boolean.FALSE, reposeOn > 0);
        }
    }

    PulseDevice(RxBleDevice bleDevice, ConnectionManager connectionManager, PreferenceStore preferenceStore, DeviceBonder deviceBonder) {
        super(bleDevice, connectionManager, preferenceStore, deviceBonder);
    }

    private void onAmbientTemperatureUpdate(byte[] bytes) {
        int temperature2 = parseTemperatureValue(bytes);
        temperatureSubject.onNext(temperature2);
    }

    private void onBuzzerUpdate(byte[] buzzerBytes) {
        Timber.d("onBuzzerUpdate() called with: buzzerBytes = [" + HexUtils.toHex(buzzerBytes) + "]");

        buzzerSubject.onNext(buzzerBytes[0] != 0);
    }

    /**
     * The base class is updated first, and then the unit byte is written to the controller.
     */
    @Override
    public void setTemperatureUnit(UnitSystem unit) {
        super.setTemperatureUnit(unit);
        writeCharacteristic(PULSE_UNITS_WRITE_UUID, buildUnitPacket(unit));
    }

    /**
     * Runs the base subscriptions first and then adds three Pulse notifications, reusing the read
     * handlers so both paths update the same subjects.
     */
    @Override
    void enableNotifications() {
        super.enableNotifications();
        PulseDevice self = this;
        subscribeCharacteristic(PULSE_OTA_STATUS_READ_UUID,
            ignore -> Timber.d("Enabled: PULSE_OTA_STATUS_READ_UUID"),
            self::handleOtaStatus);
        subscribeCharacteristic(PULSE_AMBIENT_TEMPERATURE_UUID,
            ignore -> Timber.d("Enabled: PULSE_AMBIENT_TEMPERATURE_UUID"),
            self::onAmbientTemperatureUpdate);
        subscribeCharacteristic(PULSE_BUZZER_STATUS_UUID,
            ignore -> Timber.d("Enabled: PULSE_BUZZER_STATUS_UUID"),
            self::onBuzzerUpdate);
    }

    /**
     * Adds four UUIDs to the set the base class returns and returns that same set.
     */
    @Override
    Set<UUID> getNotifyCharacteristics() {
        Set<UUID> uuids = super.getNotifyCharacteristics();
        uuids.add(PULSE_AMBIENT_TEMPERATURE_UUID);
        uuids.add(PULSE_OTA_STATUS_READ_UUID);
        uuids.add(PULSE_FIRMWARE_VERSION_UUID);
        uuids.add(PULSE_BUZZER_STATUS_UUID);
        return uuids;
    }

    @Override
    public UnitSystem getTemperatureUnit() {
        return super.getTemperatureUnit();
    }

    /**
     * Reads each Pulse characteristic once after the base reads, so each subject can hold a value
     * without waiting for a notification.
     */
    @Override
    void readCharacteristics() {
        super.readCharacteristics();
        PulseDevice self = this;
        readCharacteristic(PULSE_OTA_STATUS_READ_UUID, self::handleOtaStatus);
        readCharacteristic(PULSE_AMBIENT_TEMPERATURE_UUID, self::onAmbientTemperatureUpdate);
        readCharacteristic(PULSE_FIRMWARE_VERSION_UUID, self::parseFirmwareVersion);
        readCharacteristic(PULSE_BUZZER_STATUS_UUID, self::onBuzzerUpdate);
    }

    /**
     * Rejects data that is not exactly 12 bytes with an error Completable; otherwise nothing is
     * built or written until subscription. The packet is the 2-byte little-endian number, then the
     * data, then a checksum byte, 15 bytes in all. The Completable finishes when the write
     * callback reports success or failure.
     */
    public rx.Completable writeControllerFirmwareOTAUpdatePacket(short packetNo, byte[] packetData) {
        if (packetData.length != 12) {
            return rx.Completable.error(new IllegalArgumentException("packet data has wrong size " + packetData.length));
        }
        return rx.Completable.fromEmitter((rx.functions.Action1<CompletableEmitter>) subscriber -> {
            ByteBuffer chunkBuffer = ByteBuffer.allocate(2 + packetData.length)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putShort(packetNo)
                .put(packetData);
            // The rewind is needed because put(chunkBuffer) below copies from the current
            // position; checksum also leaves the position at 0.
            chunkBuffer.rewind();
            byte chksum = (byte) checksum(chunkBuffer);
            byte[] packetToWrite = ByteBuffer.allocate(chunkBuffer.limit() + 1).order(ByteOrder.LITTLE_ENDIAN).put(chunkBuffer).put(chksum).array();
            Timber.d("writeControllerFirmwareOTAUpdatePacket[%d]: writing bytes %s",
                    packetNo,
                    HexUtils.toHex(packetToWrite));
            writeCharacteristicWithCallbacks(PULSE_OTA_WRITE_UUID,
                packetToWrite,
                ignored -> subscriber.onCompleted(),
                subscriber::onError);
        });
    }

    /**
     * The unit is read at each emission, so a unit change reinterprets later values without
     * converting them.
     */
    public Observable<TemperatureValue2> observeAmbientTemperature() {
        return temperatureSubject.map(input -> {
            return getTemperatureUnit() == UnitSystem.IMPERIAL
                ? TemperatureValue2.createFromFahrenheit(input)
                : TemperatureValue2.createFromCelsius(input);
        });
    }

    public Observable<Boolean> observeBuzzerState() {
        return buzzerSubject;
    }

    /**
     * Drops a status that OtaStatus.equals finds equal to the previous one.
     */
    public Observable<OtaStatus> observeOtaStatus() {
        return otaStatusSubject.distinctUntilChanged();

    }

    /**
     * Sums the bytes as signed values and keeps the low 8 bits, which equals the unsigned sum mod
     * 256. Packet number 1 with twelve 0x01 bytes gives 13, or 0x0D. The buffer is rewound before
     * and after, so the caller can read it in full.
     */
    private byte checksum(ByteBuffer buffer) {
        buffer.rewind();
        int sum = 0;
        while (buffer.hasRemaining()) {
            sum += buffer.get();
        }
        buffer.rewind();
        return (byte) sum;
    }

    public String getControllerFirmwareVersion() {
        return controllerFirmwareVersion;
    }

    /**
     * create always builds an OtaUpdateStatusValue from the code and the write and read flags.
     */
    public abstract static class OtaStatus {
        public static OtaStatus create(short value, boolean didWrite, boolean didRead) {
            return new OtaUpdateStatusValue(value, didWrite, didRead);
        }

        public abstract boolean isValid();

        public abstract short getStatusCode();

        public abstract boolean isReady();
    }
}
