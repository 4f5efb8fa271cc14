/*
 * Runs a challenge-response login over an open BLE connection, using a 16-byte AES key chosen by
 * device model at construction. authenticate writes a fresh challenge and reads the device's reply
 * from another characteristic. It then writes back a response derived from that reply and emits
 * the connection once that final write succeeds. The challenge buffer is a field that every
 * generateChallenge call reuses, and only a clone of it leaves the object.
 */
package com.syrerex.igrill.devices;

import lib.common.util.bytes.ByteArrays;

import rx.Observable;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class AuthHandshake {
    private final com.polidea.rxandroidble.RxBleConnection client;
    private final byte[] key;
    AuthHandshake(com.polidea.rxandroidble.RxBleConnection client, DeviceModel deviceType) {
        this.client = client;
        this.key = getKey(deviceType);
    }
    /**
     * Decrypts the device reply with the model key, copies its 16 bytes, clears the first eight
     * and encrypts the result again. The reply must be a multiple of 16 bytes, because PacketUtils
     * uses no padding.
     */
    private byte[] computeAuthResponse(byte[] challenge) {
        byte[] decryptedChallenge = PacketUtils.decryptAes(key, challenge);
        byte[] authResponse = new byte[16];
        ByteArrays.copy(authResponse, decryptedChallenge, 16);
        ByteArrays.fill(authResponse, (byte) 0, 8);
        return PacketUtils.encryptAes(key, authResponse);
    }

    /**
     * Throws IllegalArgumentException for any model not listed; v2 and v2_2 share a branch, and so
     * do Pulse_1K and Pulse_2K.
     */
    private static byte[] getKey(DeviceModel type) {
        // AES key per device model (placeholder values)
        switch(type) {
            case iGrill_Mini:
                return new byte[16];
            case iGrill_v2:
            case iGrill_v2_2:
                return new byte[16];
            case Kitchen_Thermometer:
                return new byte[16];
            case Kitchen_Thermometer_Mini:
                return new byte[16];
            case iGrill_v3:
                return new byte[16];
            case Pulse_1K:
            case Pulse_2K:
                return new byte[16];
            default:
                throw new IllegalArgumentException("unknown device type " + type);
        }
    }

    Observable<com.polidea.rxandroidble.RxBleConnection> authenticate() {
        // The 30 second timeout covers only the challenge write, not the read or the response
        // write, and results are delivered on the Android main thread.
        Observable<com.polidea.rxandroidble.RxBleConnection> auth = client.writeCharacteristic(IgrillDevice.IGRILL_SETTINGS_UUID, generateChallenge())
            .timeout(30L, TimeUnit.SECONDS)
            .flatMap(written -> {
                return client.readCharacteristic(IgrillDevice.IGRILL_VERSION_UUID)
                    .flatMap(response -> {
                        return client.writeCharacteristic(IgrillDevice.IGRILL_CONTROL_UUID, computeAuthResponse(response));
                    });
            })
            .map(response -> client)
            .observeOn(AndroidSchedulers.mainThread());

        return auth;
    }

    private final byte[] challenge = new byte[16];

    /**
     * Clearing the shared buffer first keeps no bytes from an earlier call; eight random bytes
     * from SecureRandom then fill the front and the other eight stay zero.
     */
    private byte[] generateChallenge() {
        ByteArrays.fill(challenge, (byte) 0, challenge.length);
        byte[] mac = new byte[8];
        SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextBytes(mac);
        ByteArrays.copy(challenge, mac, 8);
        return challenge.clone();
    }

}
