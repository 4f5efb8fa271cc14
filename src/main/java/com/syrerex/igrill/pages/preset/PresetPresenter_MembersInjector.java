/*
 * Fills PresetPresenter's four task and store fields from providers. The presenter's constructor
 * sets none of them, so PresetPresenter_Factory runs this injector on every new presenter before
 * handing it out. Until then every field is null, and any presenter method that uses one would
 * throw.
 */
package com.syrerex.igrill.pages.preset;

import com.syrerex.igrill.repository.GrillSpecBuilder;
import com.syrerex.igrill.usecases.PresetCommandTask;
import com.syrerex.igrill.usecases.PresetListTask;
import com.syrerex.igrill.usecases.ProbeSetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresetPresenter_MembersInjector implements MembersInjector<PresetPresenter> {
  private final Provider<GrillSpecBuilder> sessionStoreProvider;

  private final Provider<PresetListTask> devicesStoreProvider;

  private final Provider<ProbeSetupPresenter> presetStoreProvider;

  private final Provider<PresetCommandTask> presetManagerProvider;

  public PresetPresenter_MembersInjector(Provider<GrillSpecBuilder> sessionStoreProvider,
      Provider<PresetListTask> devicesStoreProvider,
      Provider<ProbeSetupPresenter> presetStoreProvider,
      Provider<PresetCommandTask> presetManagerProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.devicesStoreProvider = devicesStoreProvider;
    this.presetStoreProvider = presetStoreProvider;
    this.presetManagerProvider = presetManagerProvider;
  }

  public static MembersInjector<PresetPresenter> create(
      Provider<GrillSpecBuilder> sessionStoreProvider,
      Provider<PresetListTask> devicesStoreProvider,
      Provider<ProbeSetupPresenter> presetStoreProvider,
      Provider<PresetCommandTask> presetManagerProvider) {
    return new PresetPresenter_MembersInjector(sessionStoreProvider, devicesStoreProvider, presetStoreProvider, presetManagerProvider);
  }

  @Override
  public void injectMembers(PresetPresenter instance) {
    // A null presenter is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, and its value is assigned to the field of the
    // matching name.
    instance.sessionStore = sessionStoreProvider.get();
    instance.devicesStore = devicesStoreProvider.get();
    instance.presetStore = presetStoreProvider.get();
    instance.presetManager = presetManagerProvider.get();
  }
}
