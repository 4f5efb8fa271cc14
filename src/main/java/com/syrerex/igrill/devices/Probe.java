/*
 * Holds one probe's temperature and alarm thresholds for an IgrillDevice, decoding the device's
 * packets and writing thresholds back. Thresholds are floats in the current display unit, with
 * -2000 marking a threshold that is not set. The convert methods change units in place and skip
 * that marker. A threshold packet is 4 bytes, low then high, each a little-endian 16-bit value,
 * and sendThresholds and both parse methods follow that layout.
 */
package com.syrerex.igrill.devices;

import android.content.Context;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.UnitSystem;

import timber.log.Timber;

public class Probe {
    private int index;
    private IgrillDevice device;
    private TemperatureValue2 temperature = TemperatureValue2.UNSET;
    // -2000 marks a threshold that is not set
    private float highThreshold = -2000.0F;
    private float lowThreshold = -2000.0F;

    /**
     * Casting to char keeps the low 16 bits, so the -2000 marker is sent as 0x30 0xF8 and reads
     * back as -2000 through bytesToShort. Indexes 0 to 3 select a probe characteristic, and any
     * other index selects the ambient one.
     */
    void sendThresholds() {
        byte[] highThreshold = PacketUtils.charToBytes((char) this.highThreshold);
        byte[] lowThreshold = PacketUtils.charToBytes((char) this.lowThreshold);
        byte[] thresholds = new byte[] {
                lowThreshold[0],
                lowThreshold[1],
                highThreshold[0],
                highThreshold[1]
        };
        switch (index) {
            case 0:
                getDevice().writeCharacteristic(IgrillDevice.PROBE_1_THRESHOLD_UUID, thresholds);
                break;
            case 1:
                getDevice().writeCharacteristic(IgrillDevice.PROBE_2_THRESHOLD_UUID, thresholds);
                break;
            case 2:
                getDevice().writeCharacteristic(IgrillDevice.PROBE_3_THRESHOLD_UUID, thresholds);
                break;
            case 3:
                getDevice().writeCharacteristic(IgrillDevice.PROBE_4_THRESHOLD_UUID, thresholds);
                break;
            default:
                getDevice().writeCharacteristic(IgrillDevice.AMBIENT_THRESHOLD_UUID, thresholds);
        }
    }

    public Probe(IgrillDevice device, int probeNo) {
        this.device = device;
        this.index = probeNo;
    }

    /**
     * For example, 50 becomes 122; the marker passes through unchanged, so an unset threshold
     * stays unset.
     */
    void convertThresholdsToFahrenheit() {
        if (highThreshold != -2000.0F) {
            float old = highThreshold;
            highThreshold = PacketUtils.celsiusToFahrenheit(highThreshold);
            Timber.d("convertThresholdsToFahrenheit(): converted high threshold from %f to %f", old, highThreshold);
        }
        if (lowThreshold != -2000.0F) {
            float old = lowThreshold;
            lowThreshold = PacketUtils.celsiusToFahrenheit(lowThreshold);
            Timber.d("convertThresholdsToFahrenheit(): converted low threshold from %f to %f", old, lowThreshold);
        }
    }

    /**
     * The values are stored without conversion and written to the device immediately.
     */
    public void setThresholds(int high, int low) {
        highThreshold = high;
        lowThreshold = low;
        sendThresholds();
    }

    /**
     * Treats both null and UNSET as no reading.
     */
    public boolean hasTemperature() {
        return temperature != null && temperature != TemperatureValue2.UNSET;
    }

    /**
     * The high threshold is in bytes 2 and 3, matching the layout sendThresholds writes.
     */
    void parseHighThreshold(byte[] packet) {
        highThreshold = PacketUtils.bytesToShort(new byte[] {packet[2], packet[3]});
    }

    /**
     * Bytes 0 and 1 hold a signed little-endian reading. A clear unit bit selects Fahrenheit and a
     * set bit Celsius, e.g. 0xE1 0x00 0x80 gives 225 in Celsius.
     */
    public void parseTemperature(byte[] bytes) {
        int temp = PacketUtils.bytesToShort(new byte[] { bytes[0], bytes[1] });
        if (temp < -500) {
            // readings below -500 count as no temperature
            this.temperature = TemperatureValue2.UNSET;
            return;
        }
        // bit 7 of the third byte selects the unit
        UnitSystem unit = (bytes[2] >> 7 & 1) == 0 ? UnitSystem.IMPERIAL : UnitSystem.METRIC;
        Timber.d("temperature on probe %d: %d\u00b0%s", getIndex(), temp, unit == UnitSystem.IMPERIAL ? "F" : "C");
        this.temperature = unit == UnitSystem.IMPERIAL
                ? TemperatureValue2.createFromFahrenheit(temp)
                : TemperatureValue2.createFromCelsius(temp);
    }

    public int getIndex() {
        return index;
    }

    public IgrillDevice getDevice() {
        return device;
    }

    public TemperatureValue2 getTemperature() {
        return temperature;
    }

    /**
     * Reads bytes 0 and 1, the low half of the threshold layout.
     */
    void parseLowThreshold(byte[] packet) {
        lowThreshold = PacketUtils.bytesToShort(new byte[] {packet[0], packet[1]});
    }

    /**
     * Rounds the float, so a converted 37.78 reports 38.
     */
    int getHighThreshold() {
        return Math.round(highThreshold);
    }

    int getLowThreshold() {
        return Math.round(lowThreshold);
    }

    public String getLabel(Context context) {
        String defLabel = context.getString(R.string.probe);
        // When the label equals the default "probe" text, the 1-based index is appended, so index
        // 0 gives "<probe> 1". A null label is treated as the default text.
        return label == null || defLabel.equals(label) ? defLabel + " " + (getIndex() + 1) : label;
    }

    private String label;

    /**
     * Inverse of convertThresholdsToFahrenheit: 212 becomes 100, and the marker is again left
     * alone.
     */
    void convertThresholdsToCelsius() {
        if (highThreshold != -2000.0F) {
            float old = highThreshold;
            highThreshold = PacketUtils.fahrenheitToCelsius(highThreshold);
            Timber.d("convertThresholdsToCelsius(): converted high threshold from %f to %f", old, highThreshold);
        }
        if (lowThreshold != -2000.0F) {
            float old = lowThreshold;
            lowThreshold = PacketUtils.fahrenheitToCelsius(lowThreshold);
            Timber.d("convertThresholdsToCelsius(): converted low threshold from %f to %f", old, lowThreshold);
        }
    }
}
