/*
 * Builds the privacy policy address from the user's main locale: the language and country are read
 * from the LocaleUtils provider and substituted into a formatted string resource through
 * StringFormatter.
 */
package com.syrerex.igrill.utils;

import com.syrerex.igrill.R;
import com.syrerex.igrill.repository.StringFormatter;

import java.util.Locale;

public class PrivacyPolicyLinks {

    private final StringFormatter resources;
    private final LocaleUtils localeProvider;

    PrivacyPolicyLinks(StringFormatter resources, LocaleUtils localeProvider) {
        this.resources = resources;
        this.localeProvider = localeProvider;
    }

    public String getCountry() {
        String country = localeProvider.getUserMainLocale().getCountry();
        return country;
    }

    public String getPrivacyPolicyUrl() {
        Locale locale = localeProvider.getUserMainLocale();
        String country = locale.getCountry();
        String language = locale.getLanguage();
        // The format arguments go in order language then country, so a German Austrian locale
        // supplies "de" and then "AT".
        String url = resources.formatString(R.string.url_privacy_policy, language, country);
        return url;
    }
}
