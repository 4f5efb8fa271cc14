package com.syrerex.igrill.chartdata;

/**
 * Support details of one product: manual and quick start links, support email and phones.
 */
public abstract class ProductDetails {

    public static ProductDetails create(String productManual, String quickStartGuide, String email,
                                        String phone, String phoneGlobal) {
        return new SupportItemDataValue(productManual, quickStartGuide, email, phone, phoneGlobal);
    }

    public abstract String getEmail();

    public abstract String getPhone();

    public abstract String getPhoneGlobal();

    public abstract String getProductManual();

    public abstract String getQuickStartGuide();
}
