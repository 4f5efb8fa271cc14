/*
 * Assembles support information for each visible device model: localized manual and quick-start
 * URLs from string resources, plus a support email and phone chosen by the user's country codes.
 * getSupportedProducts walks every DeviceModel constant and drops two hidden variants. It then
 * loads details for each remaining model and pairs them with the model's name and image resources
 * in one list. The model-to-resource switches throw IllegalArgumentException for unlisted models,
 * and such an error fails the whole list.
 */
package com.syrerex.igrill.data.remote;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.ProbeReading;
import com.syrerex.igrill.chartdata.ProductDetails;
import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.devices.DeviceModel;
import com.syrerex.igrill.utils.DeviceLabelResolver;
import com.syrerex.igrill.utils.LocaleUtils;
import com.syrerex.igrill.utils.SupportContact;
import com.syrerex.igrill.utils.SupportDataLoader;

import rx.Observable;
import rx.Single;

import java.util.List;
import java.util.Map;

public class ProductInfoProvider {

  private final StringFormatter stringResolver;
  private final LocaleUtils localeProvider;
  private final SupportDataLoader productRegistry;

  public ProductInfoProvider(LocaleUtils localeProvider,
      SupportDataLoader productRegistry,
      StringFormatter stringResolver) {

    this.localeProvider = localeProvider;
    this.productRegistry = productRegistry;
    this.stringResolver = stringResolver;
  }

  /**
   * Several models share one manual, e.g. iGrill_v2 and iGrill_v2_2 both map to the iGrill 2
   * manual URL.
   */
  private static int manualStringId(DeviceModel deviceType) {
    int productStringKeyId;

    switch (deviceType) {
      case iGrill_v2:
      case iGrill_v2_2:
        productStringKeyId = R.string.url_productmanual_igrill2;
        break;

      case iGrill_Mini_v2:
      case iGrill_Mini:
        productStringKeyId = R.string.url_productmanual_igrillmini;
        break;

      case iGrill_v3:
        productStringKeyId = R.string.url_productmanual_igrill3;
        break;

      case Pulse_1K:
      case Pulse_2K:
        productStringKeyId = R.string.url_productmanual_pulse;
        break;

      case Kitchen_Thermometer_Mini:
        productStringKeyId = R.string.url_productmanual_KTmini;
        break;

      case Kitchen_Thermometer:
        productStringKeyId = R.string.url_productmanual_KT;
        break;

      default:
        throw new IllegalArgumentException("Unknown DeviceType: " + deviceType);
    }

    return productStringKeyId;
  }

  /**
   * Lists only Pulse and Kitchen Thermometer models and throws for any other, so the brand check
   * in loadProductInfo decides whether a call reaches here.
   */
  private static int quickStartStringId(DeviceModel model) {
    int productStringKeyId;

    switch (model) {
      case Pulse_1K:
      case Pulse_2K:
        productStringKeyId = R.string.url_quickstartguide_pulse;
        break;

      case Kitchen_Thermometer_Mini:
        productStringKeyId = R.string.url_quickstartguide_KTmini;
        break;

      case Kitchen_Thermometer:
        productStringKeyId = R.string.url_quickstartguide_KT;
        break;

      default:
        throw new IllegalArgumentException("Unknown DeviceType: " + model);
    }

    return productStringKeyId;
  }

  public Single<List<ProbeReading>> getSupportedProducts() {

    // An unlisted model makes its own Single fail, and flatMapSingle then fails the entire list
    // rather than skipping that model.
    DeviceModel[] supportedDevices = DeviceModel.values();

    return Observable.from(supportedDevices)
        .filter(model -> !isHiddenDevice(model))
        .flatMapSingle(model -> loadProductInfo(model)
            .map(
                details -> ProbeReading
                    .create(model, DeviceLabelResolver.nameResId(model),
                        DeviceLabelResolver.imageResId(model), details)
            )
        )
        .toList().toSingle();
  }

  /**
   * iGrill_v2_2 and iGrill_Mini_v2 are hidden; their manuals are the same as those of iGrill_v2
   * and iGrill_Mini.
   */
  private boolean isHiddenDevice(DeviceModel model) {
    return model.equals(DeviceModel.iGrill_v2_2) || model.equals(DeviceModel.iGrill_Mini_v2);
  }

  private Single<ProductDetails> loadProductInfo(DeviceModel model) {
    // fromCallable defers the resource lookups and the contact load until subscription and turns
    // thrown exceptions into errors of the Single.
    return Single.fromCallable(() -> {

      String localizedUserManualUrl = stringResolver.formatString(manualStringId(model));
      // Weber-branded models other than Pulse have no quick start guide
      String localizedQuickStartUrl = null;
      if (!model.isBrandWeber() || model.isPulse()) {
        localizedQuickStartUrl = stringResolver.formatString(quickStartStringId(model));
      }

      // Support contacts are loaded again for every model in the list.
      Map<String, SupportContact> regionData = productRegistry.loadSupportContacts();
      SupportContact supportContact = findFirstManualLink(regionData);
      // Email and phone stay null when no country code matches a region.
      String email = supportContact != null ? supportContact.getEmail() : null;
      String phone = supportContact != null ? supportContact.getPhone() : null;

      // The fifth detail is always null here.
      return ProductDetails.create(
          localizedUserManualUrl,
          localizedQuickStartUrl,
          email,
          phone,
          null
      );
    });
  }

  /**
   * Tries country codes in the order the locale provider gives them, and the first present key
   * wins. For example, codes [CA, US] with only US in the map pick the US contact. An empty list
   * or no match returns null.
   */
  private SupportContact findFirstManualLink(Map<String, SupportContact> regionToLinkMap) {

    List<String> countryCodes = localeProvider.getCountryCodes();

    SupportContact destinations = null;
    for (String countryCode : countryCodes) {
      if (regionToLinkMap.containsKey(countryCode)) {
        destinations = regionToLinkMap.get(countryCode);
        break;
      }
    }

    return destinations;
  }
}
