/*
 * Builds display names for grill devices as RxJava Singles. A stored custom name wins when it is
 * non-null; otherwise the name is the device model's label, a dash and a short MAC suffix. The
 * model is found by taking the first emission of the sorted known-device list, picking the entry
 * with a matching id, logging and dropping a miss, and mapping a hit to its type. When no entry
 * matches, the id-based methods emit "<unknown>".
 */
package com.syrerex.igrill.utils

import com.syrerex.igrill.devices.DeviceModel
import com.syrerex.igrill.devices.IgrillDevice
import com.syrerex.igrill.repository.DeviceNameStore
import com.syrerex.igrill.repository.KnownDevice
import com.syrerex.igrill.repository.KnownDeviceCache
import com.syrerex.igrill.repository.StringFormatter
import rx.Single
import rx.functions.Action1
import rx.functions.Func1
import timber.log.Timber

class DeviceNameProvider(
        private val deviceNameRepository: DeviceNameStore,
        private val stringsRepository: StringFormatter,
        private val knownDevicesRepository: KnownDeviceCache
) {

    fun getDeviceName(device: IgrillDevice): Single<String> {

        // The fallback passed to defaultIfEmpty is built right away, before subscription, even
        // when a custom name turns out to exist.
        return deviceNameRepository.getCustomName(device)
                .toObservable()
                .filter(DeviceNameFilter)
                .defaultIfEmpty(formatDeviceName(device))
                .toSingle()
    }

    /**
     * Emits only the model label, with no MAC suffix.
     */
    fun getTypeNameOrUnknown(deviceId: String): Single<String> {
        return findDeviceType(deviceId)
                .map { typeNameOf(it) }
                .defaultIfEmpty("<unknown>")
                .toSingle()
    }

    fun formatDeviceName(device: IgrillDevice): String = buildDeviceName(device.config, device.macAddress)

    private object DeviceNameFilter: Func1<String?, Boolean> {
        override fun call(name: String?): Boolean = name != null
    }


    fun getFormattedNameById(deviceId: String): Single<String> {
        return findDeviceType(deviceId)
                .map { buildDeviceName(it, deviceId) }
                .defaultIfEmpty("<unknown>")
                .toSingle()
    }

    fun getDeviceNameWithFallback(deviceId: String): Single<String> {
        // Unlike getDeviceName, the fallback here is an observable that is switched to only when
        // no non-null custom name comes through.
        return deviceNameRepository.loadCustomName(deviceId)
                .toObservable()
                .filter(DeviceIdFilter)
                .switchIfEmpty(getFormattedNameById(deviceId).toObservable())
                .toSingle()
    }

    private object DeviceIdFilter: Func1<String?, Boolean> {
        override fun call(name: String?): Boolean = name != null
    }

    /**
     * first() limits the lookup to one list emission, so the result completes after at most one
     * item and is empty when the id is unknown.
     */
    private fun findDeviceType(deviceId: String) =
            knownDevicesRepository.getSortedDevices().first()
                    .map(DeviceIdMatcher(deviceId))
                    .doOnNext(UnknownDeviceLogger(deviceId))
                    .filter(KnownDevicePresenceFilter)
                    .map(KnownDeviceTypeMapper)

    private class DeviceIdMatcher(val deviceId: String): Func1<List<KnownDevice>, KnownDevice?> {
        override fun call(devices: List<KnownDevice>): KnownDevice? {
            return devices.firstOrNull {
                it.id == deviceId
            }
        }
    }

    private class UnknownDeviceLogger(val deviceId: String): Action1<KnownDevice?> {
        override fun call(device: KnownDevice?) {
            if(device == null) Timber.e("device ID %s not in known devices; cannot determine type", deviceId)
        }
    }


    private object KnownDevicePresenceFilter: Func1<KnownDevice?, Boolean> {
        override fun call(device: KnownDevice?): Boolean  = device != null
    }

    private object KnownDeviceTypeMapper: Func1<KnownDevice?, DeviceModel> {
        /**
         * The !! relies on KnownDevicePresenceFilter having removed nulls earlier in
         * findDeviceType.
         */
        override fun call(device: KnownDevice?): DeviceModel  = device!!.type
    }

    private fun typeNameOf(model: DeviceModel) = stringsRepository.formatString(DeviceLabelResolver.labelResOf(model))


    /**
     * Example: MAC "AA:BB:CC:DD:EE:FF" gives suffix "EEFF", so the name is the label followed by
     * "-EEFF"; a MAC shorter than five characters makes substring throw.
     */
    private fun buildDeviceName(model: DeviceModel, macAddress: String) = "${typeNameOf(model)}-${getMacSuffix(macAddress)}"

    // Last five characters of the MAC address with the colon removed
    private fun getMacSuffix(macAddress: String) = macAddress.substring(macAddress.length - 5).replace(":", "")
}
