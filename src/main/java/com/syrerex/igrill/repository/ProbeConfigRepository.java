package com.syrerex.igrill.repository;

import com.syrerex.igrill.chartdata.ProbePlacement;
import com.syrerex.igrill.chartdata.ProbeReading;
import com.syrerex.igrill.data.remote.ProductInfoProvider;
import com.syrerex.igrill.data.remote.ZendeskRequestSender;
import com.syrerex.igrill.devices.DeviceModel;

import java.util.List;

/**
 * Pass-through layer: each method builds its argument and returns the injected service's call
 * unchanged.
 */
public class ProbeConfigRepository {
    private final ProductInfoProvider deviceService;
    private final ZendeskRequestSender settingsService;

    public ProbeConfigRepository(ProductInfoProvider deviceService, ZendeskRequestSender settingsService) {
        this.deviceService = deviceService;
        this.settingsService = settingsService;
    }

    public rx.Single<
List<ProbeReading>> getDevices() {
        return deviceService.getSupportedProducts();
    }

    /**
     * Unlike resetProbe, this passes deviceModel to ProbePlacement.create and goes through
     * submitTicket instead of submitFeedback.
     */
    public rx.Single<
Boolean> configureProbe(String deviceId, String rgbColor, String bleAddress, DeviceModel deviceModel) {
        return settingsService.submitTicket(ProbePlacement.create(deviceId, rgbColor, bleAddress, deviceModel));
    }

    public rx.Single<
Boolean> resetProbe(String deviceId, String rgbColor, String bleAddress) {
        return settingsService.submitFeedback(ProbePlacement.create(deviceId, rgbColor, bleAddress));
    }
}
