/*
 * Uploads a firmware image over BLE one line at a time and reports progress, a fraction from 0 to
 * 1, on a ReplaySubject. Subscribing to startFirmwareUpdate triggers loadImage, which parses the
 * stream into packets and starts upgradeWriteNextLine. Each successful write schedules the next
 * one, so the writes run strictly in sequence. cancel sets a flag that is checked only before the
 * next line, and an error, a cancellation or completion ends the subject.
 */
package com.syrerex.igrill.devices;

import lib.common.util.bytes.ByteArrays;

import rx.Notification;
import rx.Observable;
import rx.functions.Action1;
import rx.subjects.ReplaySubject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

public class FirmwareUpdater {
    public static final UUID FIRMWARE_WRITE_UUID = UUID.fromString("64AC0005-4A4b-4B58-9F37-94D3C52FFDF7");
    private final InputStream stream;
    private final com.polidea.rxandroidble.RxBleConnection client;
    private final int lineOffset;
    private int lineCount;
    private boolean cancelled;
    private int delayMillis = 300;
    private List<byte[]> lines;
    private int lineIndex;
    private float progress;
    /**
     * A ReplaySubject lets a subscriber that arrives late still see every progress value already
     * emitted.
     */
    private ReplaySubject<Float> updateProgressSubject = ReplaySubject.create();
    FirmwareUpdater(InputStream stream, int lineOffset, com.polidea.rxandroidble.RxBleConnection client) {
        this.stream = stream;
        this.lineOffset = lineOffset;
        this.client = client;
    }

    /**
     * Used only when a write fails: a failure after the final line has been sent and progress has
     * reached 1 counts as success.
     */
    private boolean isUploadComplete() {
        return progress == 1f && lines != null && lines.size() > 0 && lineIndex == lines.size();
    }
    private void loadImage() {
        try {
            lines = readImageLines(stream);
            if (lines.isEmpty()) {
                updateProgressSubject.onError(new IllegalStateException("image stream provided no data"));
                return;
            }
        } catch (IOException error) {
            updateProgressSubject.onError(error);
            return;
        }
        lineCount = lines.size();
        lineIndex = 0;
        progress = 0;
        upgradeWriteNextLine();
    }

    private void upgradeWriteNextLine() {
        if (cancelled) {
            Timber.d("upgradeWriteNextLine(): canceled by user, emitting cancellation error");
            updateProgressSubject.onError(new OTAFirmwareUpdateCanceledException());
            return;
        }
        if (lineIndex == lines.size()) {
            Timber.d("upgradeWriteNextLine(): all data have been sent, emitting onComplete (index=%s size=%s)", lineIndex, lines.size());
            updateProgressSubject.onCompleted();
            return;
        }
        byte[] line = lines.get(lineIndex);
        Timber.d("Lines Left: %d, Writing line: %d", lineCount - lineIndex, lineIndex);
        ++lineIndex;
        // lineIndex has already been advanced, so progress is the share of lines sent; with 4
        // lines the values are 0.25, 0.5, 0.75 and 1.
        progress = 1f - (float) (lines.size() - lineIndex) / lineCount;
        updateProgressSubject.onNext(progress);
        client.writeCharacteristic(FIRMWARE_WRITE_UUID, line)
            .subscribe(bytes -> Timber.d("Successfully wrote line: %d", lineIndex - 1),
                e -> {
                    if (isUploadComplete()) {
                        Timber.d("upgradeWriteNextLine(): error in writing c12c but firmware update seems successful, throwable=%s", e);
                        updateProgressSubject.onCompleted();
                    } else {
                        Timber.e(e, "Could not wrote line: %d", lineIndex - 1);
                        updateProgressSubject.onError(e);
                    }
                },
                () -> {
                    // wait before the next line; the delay shrinks by 50 ms per line
                    try {
                        // Sleeps 300, 250, 200, 150, 100 and 50 ms after the first six lines;
                        // after that delayMillis stays 0 and later lines follow at once. The sleep
                        // blocks whatever thread delivers the write's completion.
                        if (delayMillis > 0) {
                            Thread.sleep(delayMillis);
                            delayMillis -= 50;
                        }
                    } catch (InterruptedException e) {
                        updateProgressSubject.onError(e);
                        return;
                    }
                    upgradeWriteNextLine();
                });
    }

    /**
     * Each subscription calls loadImage again, so the stream is read and the upload started once
     * per subscriber.
     */
    Observable<Float> startFirmwareUpdate() {
        Timber.d("startFirmwareUpdate(): updateProgressSubject=%s", updateProgressSubject);
        return updateProgressSubject
            .asObservable()
            .doOnEach((Action1<Notification<? super Float>>) status -> Timber.d("startFirmwareUpdate(): updateProgressSubject: %s", status))
            .doOnSubscribe(this::loadImage);

    }

    void cancel() {
        cancelled = true;
    }

    /**
     * Each line is hex after a one-character prefix: bytes 1 and 2 hold a big-endian 16-bit
     * address and byte 3 a flag. Records with flag 0 and an address below lineOffset are dropped.
     * The rest have lineOffset subtracted and written back, e.g. an offset of 0x1000 turns address
     * bytes 0x12 0x34 into 0x02 0x34.
     */
    private List<byte[]> readImageLines(InputStream stream) throws IOException {
        List<byte[]> lines = new ArrayList<>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(stream));

            String line;
            while((line = reader.readLine()) != null) {
                byte[] bytes = ByteArrays.fromHex(line.substring(1));

                byte addressHigh = 1;
                byte addressLow = 2;
                byte commitFlag = 3;

                // OR with 0 changes nothing; the masks undo sign extension, so bytes 0x12 0x34
                // give 0x1234.
                long address = (((long)(bytes[addressHigh] | 0) << 8) & 0xff00)
                    + ((long)(bytes[addressLow] | 0) & 0xff);

                long designated = (long) (bytes[commitFlag] & 0xff);
                if (designated == 0 && address < lineOffset) {
                    continue;
                }

                address -= lineOffset;

                bytes[addressHigh] = (byte) ((address & 0xff00) >>> 8);
                bytes[addressLow] = (byte) (address & 0xff);

                lines.add(ByteArrays.slice(bytes, 0, bytes.length-1));
            }
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
        return lines;
    }
}
