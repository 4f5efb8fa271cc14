/*
 * Gives each device model its label resource id through DeviceLabelResolver.
 */
package com.syrerex.igrill.devices

import com.syrerex.igrill.utils.DeviceLabelResolver

val DeviceModel.labelResId: Int
    get() = DeviceLabelResolver.labelResIdOf(this)
