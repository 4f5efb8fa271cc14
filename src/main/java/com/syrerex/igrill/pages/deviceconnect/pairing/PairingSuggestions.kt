package com.syrerex.igrill.pages.deviceconnect.pairing

import com.syrerex.igrill.utils.pairWithPrevious
import g.f_2
import java.util.concurrent.TimeUnit
import timber.log.a_2

class PairingSuggestions {

    fun observeSuggestions(devicesList: f_2<List<DeviceItem>>): f_2<DeviceSuggestion> {
        return f_2.a(observeCannotSeeDevices(devicesList).c { visible ->
            a_2.a(
                "show suggestion \"cannot see device\": %b",
                visible
            )
        }, observeCannotPairDevice(devicesList).c { visible ->
            a_2.a(
                "show suggestion \"cannot pair device\": %b",
                visible
            )
        }, { cannotSee: Boolean, cannotPair: Boolean ->
            when {
                // If both conditions hold, the cannot-see suggestion wins.
                cannotSee -> DeviceSuggestion.CANNOT_SEE_MY_DEVICE
                cannotPair -> DeviceSuggestion.CANNOT_PAIR_MY_DEVICE
                else -> DeviceSuggestion.NO_SUGGESTION
            }
        }).c { suggestion ->
            a_2.a(
                "suggestion: %s",
                suggestion
            )
        }
    }

    /**
     * Both checks start from a device in PAIRING: one ends in AVAILABLE, the other in CONNECTED.
     */
    private fun observeCannotPairDevice(devicesList: f_2<List<DeviceItem>>): f_2<Boolean> {
        return f_2.b(
            devicesList.e().pairWithPrevious { before, after ->
                hasDevicesChangedState(
                    before,
                    after,
                    DeviceState.PAIRING,
                    DeviceState.AVAILABLE
                )
            }
                .d { it == true },
            devicesList.e().pairWithPrevious { before, after ->
                hasDevicesChangedState(
                    before,
                    after,
                    DeviceState.PAIRING,
                    DeviceState.CONNECTED
                )
            }
                .d { it == true }
                .i { false }
        ).e(false)
    }

    /**
     * Only an empty device list takes the 15-second branch. Any non-empty list gives false.
     */
    private fun observeCannotSeeDevices(devicesList: f_2<List<DeviceItem>>): f_2<Boolean> {
        return devicesList.i { it.isEmpty() }
            .e()
            .c { noDevices ->
                if (noDevices) {
                    f_2.e(15, TimeUnit.SECONDS).i { true }
                } else {
                    f_2.f(false)
                }
            }.e(false)
    }
}
