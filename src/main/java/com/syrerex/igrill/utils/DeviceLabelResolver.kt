/*
 * Maps each DeviceModel to a string resource for its type label and a drawable for its product
 * image. Both whens are expressions over the enum with no else branch. Adding a model therefore
 * fails compilation here until it has both a label and an image. Four label aliases forward to
 * labelResIdOf and one image alias forwards to imageResId, so changes belong in those two.
 */
package com.syrerex.igrill.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syrerex.igrill.R
import com.syrerex.igrill.devices.DeviceModel

/**
 * The type label and the product image of each device model. The several label and image names
 * are the names the callers use; each pair gives the same resource.
 */
object DeviceLabelResolver {

    @JvmStatic
    @StringRes
    fun labelResIdOf(model: DeviceModel): Int = when (model) {
        DeviceModel.iGrill_v3 -> R.string.device_type_igrill_v3
        DeviceModel.iGrill_v2 -> R.string.device_type_igrill_v2
        DeviceModel.iGrill_v2_2 -> R.string.device_type_igrill_v2_2
        DeviceModel.iGrill_Mini -> R.string.device_type_igrill_mini
        DeviceModel.iGrill_Mini_v2 -> R.string.device_type_igrill_mini_v2
        DeviceModel.Kitchen_Thermometer -> R.string.device_type_kitchen_thermometer
        DeviceModel.Kitchen_Thermometer_Mini -> R.string.device_type_kitchen_thermometer_mini
        DeviceModel.Pulse_1K -> R.string.device_type_pulse_1k
        DeviceModel.Pulse_2K -> R.string.device_type_pulse_2k
    }

    /**
     * Forwards to labelResIdOf. Edit the mapping there, not here.
     */
    @JvmStatic
    @StringRes
    fun labelResOf(model: DeviceModel): Int = labelResIdOf(model)

    @JvmStatic
    @StringRes
    fun resolveLabel(model: DeviceModel): Int = labelResIdOf(model)

    @JvmStatic
    @StringRes
    fun nameResId(model: DeviceModel): Int = labelResIdOf(model)

    @JvmStatic
    @StringRes
    fun resolve(model: DeviceModel): Int = labelResIdOf(model)

    @JvmStatic
    @DrawableRes
    fun imageResId(model: DeviceModel): Int = when (model) {
        DeviceModel.iGrill_v3 -> R.drawable.device_image_igrill_v3
        DeviceModel.iGrill_v2 -> R.drawable.device_image_igrill_v2
        // iGrill_v2_2 has its own label but shares the v2 image, so the picture alone does not
        // tell these two apart.
        DeviceModel.iGrill_v2_2 -> R.drawable.device_image_igrill_v2
        DeviceModel.iGrill_Mini -> R.drawable.device_image_igrill_mini
        // Both Mini models likewise show the same image, while their labels differ.
        DeviceModel.iGrill_Mini_v2 -> R.drawable.device_image_igrill_mini
        DeviceModel.Kitchen_Thermometer -> R.drawable.device_image_kitchen_thermometer
        DeviceModel.Kitchen_Thermometer_Mini -> R.drawable.device_image_kitchen_thermometer_mini
        DeviceModel.Pulse_1K -> R.drawable.device_image_pulse_1k
        DeviceModel.Pulse_2K -> R.drawable.device_image_pulse_2k
    }

    @JvmStatic
    @DrawableRes
    fun getDeviceImage(model: DeviceModel): Int = imageResId(model)
}
