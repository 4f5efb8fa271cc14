package com.syrerex.igrill.utils;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.DeviceIdentity;
import com.syrerex.igrill.connection.CookStatus;
import com.syrerex.igrill.repository.StringFormatter;

/**
 * Texts of the cook status alert. targetCookStatusText covers cooks towards a target (doneness or
 * temperature), rangeCookStatusText covers cooks within a temperature range. The result is read by CookStateBottomSheet, which
 * shows getTitle() as the title and getMessage() as the body, so the body goes first.
 */
public class ErrorHandler {

    private final StringFormatter stringsRepository;

    public ErrorHandler(StringFormatter stringsRepository) {
        this.stringsRepository = stringsRepository;
    }

    /** Range cook: the title names the state, the body the device and the probe number. */
    public DeviceIdentity rangeCookStatusText(String deviceName, CookStatus cookState, int probeNumber) {
        int titleRes;
        switch (cookState) {
            case STARTED: titleRes = R.string.cook_status_started; break;
            case IN_RANGE: titleRes = R.string.cook_status_in_range; break;
            case TOO_HOT: titleRes = R.string.cook_status_too_hot; break;
            case TOO_COLD: titleRes = R.string.cook_status_too_cold; break;
            default: throw new IllegalArgumentException("not a range cook state: " + cookState);
        }
        return create(titleRes, deviceName, probeNumber);
    }

    /** Target cook: the title names the state, the body the device and the probe number. */
    public DeviceIdentity targetCookStatusText(String deviceName, CookStatus cookState, int probeNumber) {
        int titleRes;
        switch (cookState) {
            case STARTED: titleRes = R.string.cook_status_started; break;
            case PRE_COOKED: titleRes = R.string.cook_status_pre_cooked; break;
            case DONE: titleRes = R.string.cook_status_done; break;
            case OVER_COOKED: titleRes = R.string.cook_status_over_cooked; break;
            default: throw new IllegalArgumentException("not a target cook state: " + cookState);
        }
        return create(titleRes, deviceName, probeNumber);
    }

    private DeviceIdentity create(int titleRes, String deviceName, int probeNumber) {
        String body = stringsRepository.formatString(R.string.cook_status_message, deviceName, probeNumber);
        return DeviceIdentity.create(body, stringsRepository.formatString(titleRes));
    }
}
