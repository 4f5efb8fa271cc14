/*
 * Fills a ProbeDetailFragment's injected fields from four providers. The AnalyticsTracker provider
 * is handed to BindingRxDialogFragmentMembersInjector.injectMessenger. The other three are
 * resolved here and written straight into the fragment's package-visible fields presenter,
 * lifecycleHelper and formatter.
 */
package com.syrerex.igrill.pages.probe.details;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.gauge.ProbeViewHolderFactory;
import com.syrerex.igrill.utils.ProbeTextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProbeDetailFragment_MembersInjector implements MembersInjector<ProbeDetailFragment> {
  private final Provider<AnalyticsTracker> fragmentInjectorProvider;

  private final Provider<ProbeDetailPresenterImpl> presenterProvider;

  private final Provider<ProbeViewHolderFactory> lifecycleProvider;

  private final Provider<ProbeTextProvider> formatterProvider;

  public ProbeDetailFragment_MembersInjector(Provider<AnalyticsTracker> fragmentInjectorProvider,
      Provider<ProbeDetailPresenterImpl> presenterProvider,
      Provider<ProbeViewHolderFactory> lifecycleProvider,
      Provider<ProbeTextProvider> formatterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.formatterProvider = formatterProvider;
  }

  /**
   * Wraps the constructor with the same argument order. Presenter, view-holder factory and text
   * provider must follow the analytics provider in that sequence.
   */
  public static MembersInjector<ProbeDetailFragment > create(
      Provider<AnalyticsTracker> fragmentInjectorProvider,
      Provider<ProbeDetailPresenterImpl> presenterProvider,
      Provider<ProbeViewHolderFactory> lifecycleProvider,
      Provider<ProbeTextProvider> formatterProvider) {
    return new ProbeDetailFragment_MembersInjector(
        fragmentInjectorProvider, presenterProvider, lifecycleProvider, formatterProvider);
  }

  @Override
  public void injectMembers(ProbeDetailFragment  instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection runs before the fragment's own fields are set. Each injectMembers call asks
    // the three local providers again via get, so the fragment receives whatever instance each
    // provider hands out at that moment.
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, fragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
    instance.lifecycleHelper = lifecycleProvider.get();
    instance.formatter = formatterProvider.get();
  }
}
