/*
 * Builds an AnalyticsTracker from FirebaseAnalytics, AccountRepository and StringFormatter, taken
 * from three providers and passed to AppModule.provideAnalyticsTracker, then rejects a null
 * result. Nothing is cached here: each get() resolves all three providers and calls the module
 * again.
 */
package com.syrerex.igrill.di.providers;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.StringFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppServiceFactory
implements Factory<AnalyticsTracker> {
    private final AppModule module;
    private final Provider<FirebaseAnalytics> analyticsProvider;
    /**
     * Yields the AccountRepository passed as the second argument to provideAnalyticsTracker.
     */
    private final Provider<AccountRepository> trackerProvider;
    /**
     * Yields the StringFormatter passed as the third argument.
     */
    private final Provider<StringFormatter> configProvider;

    public AppServiceFactory(AppModule appModule, Provider<FirebaseAnalytics> provider, Provider<AccountRepository> provider2, Provider<StringFormatter> provider3) {
        this.module = appModule;
        this.analyticsProvider = provider;
        this.trackerProvider = provider2;
        this.configProvider = provider3;
    }

    public static Factory<AnalyticsTracker> create(AppModule appModule, Provider<FirebaseAnalytics> provider, Provider<AccountRepository> provider2, Provider<StringFormatter> provider3) {
        return new AppServiceFactory(appModule, provider, provider2, provider3);
    }

    @Override
    public AnalyticsTracker get() {
        // The providers are called left to right as Java evaluates arguments, so if one throws,
        // the later ones and the module are not reached.
        AnalyticsTracker analyticsTracker = this.module.provideAnalyticsTracker(this.analyticsProvider.get(), this.trackerProvider.get(), this.configProvider.get());
        Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable @Provides method");
        return (AnalyticsTracker)analyticsTracker;
    }
}
