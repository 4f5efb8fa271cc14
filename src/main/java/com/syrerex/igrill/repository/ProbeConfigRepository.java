/*
 * Passes product and support requests to two remote services: deviceService supplies the supported
 * product list, and settingsService sends tickets and feedback. ProbePlacement.create packs the
 * name, email and message (plus the device model for tickets) before each send, and the Single
 * from the sender is returned unchanged.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.chartdata.ProbePlacement;
import com.syrerex.igrill.chartdata.ProbeReading;
import com.syrerex.igrill.data.remote.ProductInfoProvider;
import com.syrerex.igrill.data.remote.ZendeskRequestSender;
import com.syrerex.igrill.devices.DeviceModel;

import java.util.List;

public class ProbeConfigRepository {
    private final ProductInfoProvider deviceService;
    private final ZendeskRequestSender settingsService;

    public ProbeConfigRepository(ProductInfoProvider deviceService, ZendeskRequestSender settingsService) {
        this.deviceService = deviceService;
        this.settingsService = settingsService;
    }

    public rx.Single<
List<ProbeReading>> getSupportedProducts() {
        return deviceService.getSupportedProducts();
    }

    /**
     * Unlike submitFeedback, this passes deviceModel to ProbePlacement.create and goes through the
     * sender's submitTicket instead of its submitFeedback.
     */
    public rx.Single<
Boolean> submitTicket(String name, String email, String message, DeviceModel deviceModel) {
        return settingsService.submitTicket(ProbePlacement.create(name, email, message, deviceModel));
    }

    public rx.Single<
Boolean> submitFeedback(String name, String email, String message) {
        // The feedback path builds its payload without a device model.
        return settingsService.submitFeedback(ProbePlacement.create(name, email, message));
    }
}
