/*
 * On each newly connected device, asks the sender to hide the connection-dropped notice for its
 * MAC address, for as long as the returned subscription is kept.
 */
package com.syrerex.igrill.jobs

import com.syrerex.igrill.repository.DeviceRepository2
import com.syrerex.igrill.services.NotificationSender
import rx.Subscription

class DeviceNotificationStarter(
        private val devicesRepository: DeviceRepository2,
        private val userNotificator: NotificationSender
) : Starter {

    override fun start(): Subscription = devicesRepository.getNewlyConnectedDevices()
            .subscribe { d -> userNotificator.sendHideConnectionDropped(d.macAddress) }

}
