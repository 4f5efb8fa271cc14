/*
 * Fills the six dependency fields of a ProbePresenter from six providers, each called once per
 * injection. Provider names and field names differ, so the pairing goes by type:
 * DeviceSettingsRepository to probeData, MeasurementUnitManager to sessionStore, Context to
 * context, GrillGuideRepository to donenessRepository, ProbeHistoryEntriesProducer to setupData
 * and MeasurementUnitHelper to labelFormatter.
 */
package com.syrerex.igrill.data.history;

import android.content.Context;

import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.utils.MeasurementUnitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<ProbePresenter> {
  private final Provider<DeviceSettingsRepository> repositoryProvider;
  private final Provider<MeasurementUnitManager> settingsProvider;
  private final Provider<Context> contextProvider;
  private final Provider<GrillGuideRepository> connectorProvider;
  private final Provider<ProbeHistoryEntriesProducer> loaderProvider;
  private final Provider<MeasurementUnitHelper> loggerProvider;

  public PresenterMembersInjector(
      Provider<DeviceSettingsRepository> repositoryProvider,
      Provider<MeasurementUnitManager> settingsProvider,
      Provider<Context> contextProvider,
      Provider<GrillGuideRepository> connectorProvider,
      Provider<ProbeHistoryEntriesProducer> loaderProvider,
      Provider<MeasurementUnitHelper> loggerProvider) {  
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.connectorProvider = connectorProvider;
    this.loaderProvider = loaderProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ProbePresenter> create(
      Provider<DeviceSettingsRepository> repositoryProvider,
      Provider<MeasurementUnitManager> settingsProvider,
      Provider<Context> contextProvider,
      Provider<GrillGuideRepository> connectorProvider,
      Provider<ProbeHistoryEntriesProducer> loaderProvider,
      Provider<MeasurementUnitHelper> loggerProvider) {  
    // create passes the six providers in the same order the constructor takes them.
    return new PresenterMembersInjector(repositoryProvider, settingsProvider, contextProvider, connectorProvider, loaderProvider, loggerProvider);
  }

  @Override
  public void injectMembers(ProbePresenter instance) {
    // A null target throws before any of the six providers is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No field write here depends on another, so their order only decides which provider runs
    // first.
    instance.probeData = repositoryProvider.get();
    instance.sessionStore = settingsProvider.get();
    // The Android Context comes from a provider like any other dependency, so ProbePresenter holds
    // whichever Context the graph binds.
    instance.context = contextProvider.get();
    instance.donenessRepository = connectorProvider.get();
    instance.setupData = loaderProvider.get();
    instance.labelFormatter = loggerProvider.get();
  }
}
