/*
 * Answers whether the user's main country appears in a string-array resource, and forwards
 * marketing opt-in requests to the API.
 */
package com.syrerex.igrill.data.remote;

import android.content.Context;

import com.syrerex.igrill.R;
import com.syrerex.igrill.api.MarketingOptinApi;
import com.syrerex.igrill.api.user.MarketingOptinRequest;
import com.syrerex.igrill.utils.LocaleUtils;

import rx.Single;

public class SupportedCountryChecker {
  private final Context context;
  private final MarketingOptinApi repository;
  private final LocaleUtils localeProvider;

  public SupportedCountryChecker(
      Context context,
      MarketingOptinApi repository,
      LocaleUtils localeProvider) {

    this.context = context;
    this.repository = repository;
    this.localeProvider = localeProvider;
  }

  /**
   * Passes the request through unchanged; the returned Single comes straight from the API.
   */
  public Single<MarketingOptinRequest> fetchRegionInfo(MarketingOptinRequest request) {
    return repository.subscribeOptin(request);
  }

  public boolean isCountrySupported() {
    String[] supportedCountries =
        context.getResources().getStringArray(R.array.supported_countries);
    String countryCode = localeProvider.getMainCountryCode();
    // Comparison ignores case, so us matches US; an empty array or a null country code gives
    // false.
    for (String supportedCountry : supportedCountries) {
      if (supportedCountry.equalsIgnoreCase(countryCode)) {
        return true;
      }
    }
    return false;
  }
}
