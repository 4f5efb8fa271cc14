/*
 * Fills the fragment's injected fields when the app component injects it. The analytics tracker
 * provider goes to the shared injector for the messenger member, and the presenter is taken from
 * its own provider.
 */
package com.syrerex.igrill.pages.preset.overview;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresetListFragment_MembersInjector
    implements MembersInjector<PresetListFragment> {
  private final Provider<AnalyticsTracker> baseProvider;

  private final Provider<PresetListPresenter> presenterProvider;

  public PresetListFragment_MembersInjector(
      Provider<AnalyticsTracker> baseProvider, Provider<PresetListPresenter> presenterProvider) {
    this.baseProvider = baseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PresetListFragment> create(
      Provider<AnalyticsTracker> baseProvider, Provider<PresetListPresenter> presenterProvider) {
    return new PresetListFragment_MembersInjector(baseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PresetListFragment instance) {
    if (instance == null) {
      // Rejects a null target before any field is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, baseProvider);
    // Calls get once per injection; whether that yields a new presenter depends on how the binding
    // is scoped.
    instance.presenter = presenterProvider.get();
  }
}
