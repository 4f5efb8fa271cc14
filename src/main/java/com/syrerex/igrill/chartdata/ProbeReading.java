package com.syrerex.igrill.chartdata;

import com.syrerex.igrill.devices.DeviceModel;

public abstract class ProbeReading {
    public static ProbeReading create(DeviceModel deviceType, int nameResId, int imageResId, ProductDetails productDetails) {
        // Only factory; it builds a SupportDeviceValue from device type, name, image and details,
        // in that order.
        return new SupportDeviceValue(deviceType, nameResId, imageResId, productDetails);
    }

    public abstract DeviceModel getDeviceType();

    public abstract int getImageResId();

    public abstract int getNameResId();

    public abstract ProductDetails getProductDetails();
}
