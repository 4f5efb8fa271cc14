/*
 * Fills NewsletterOptinPresenter's four fields: the delivery scheduler, the signup service, the
 * account repository and the analytics tracker. Each comes from its own provider on every
 * injection. NewsletterOptinPresenterFactory calls this right after construction.
 */
package com.syrerex.igrill.pages.more.newsletter;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.NewsletterSignup;
import com.syrerex.igrill.documentation.AnalyticsTracker;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class NewsletterOptinPresenterMembersInjector implements MembersInjector<NewsletterOptinPresenter> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<NewsletterSignup> serviceProvider;

  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public NewsletterOptinPresenterMembersInjector(Provider<Scheduler> schedulerProvider,
      Provider<NewsletterSignup> serviceProvider, Provider<AccountRepository> repositoryProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.schedulerProvider = schedulerProvider;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NewsletterOptinPresenter> create(
      Provider<Scheduler> schedulerProvider, Provider<NewsletterSignup> serviceProvider,
      Provider<AccountRepository> repositoryProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new NewsletterOptinPresenterMembersInjector(schedulerProvider, serviceProvider, repositoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(NewsletterOptinPresenter instance) {
    // A null presenter is rejected before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provided Scheduler becomes the one that submitEmail observes results on.
    instance.disposables = schedulerProvider.get();
    instance.service = serviceProvider.get();
    instance.repository = repositoryProvider.get();
    // All four fields are set before injectMembers returns, and submitEmail uses every one of
    // them.
    instance.analytics = analyticsProvider.get();
  }
}
