/*
 * Fills ConnectHelpActivity's injected fields from five providers. The first four providers are
 * handed to BaseActivityMembersInjector for the base-class fields, and then htmlBuilder is taken
 * from its own provider. Each provider is identified by the type it supplies, not by its field
 * name: sessionProvider supplies AnalyticsTracker, settingsProvider AlarmPlayer, bluetoothProvider
 * MinVersionCheckUseCase and permissionsProvider MaintenanceModeUseCase. create does nothing
 * beyond calling the constructor.
 */
package com.syrerex.igrill.pages.deviceconnect.help;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.usecases.MaintenanceModeUseCase;
import com.syrerex.igrill.usecases.MinVersionCheckUseCase;
import com.syrerex.igrill.base.BaseActivityMembersInjector;
import com.syrerex.igrill.utils.AlarmPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectHelpActivity_MembersInjector
    implements MembersInjector<ConnectHelpActivity> {
  private final Provider<AnalyticsTracker> sessionProvider;

  private final Provider<AlarmPlayer> settingsProvider;

  private final Provider<MinVersionCheckUseCase> bluetoothProvider;

  private final Provider<MaintenanceModeUseCase> permissionsProvider;

  private final Provider<HelpHtmlBuilder> htmlBuilderProvider;

  public ConnectHelpActivity_MembersInjector(
      Provider<AnalyticsTracker> sessionProvider,
      Provider<AlarmPlayer> settingsProvider,
      Provider<MinVersionCheckUseCase> bluetoothProvider,
      Provider<MaintenanceModeUseCase> permissionsProvider,
      Provider<HelpHtmlBuilder> htmlBuilderProvider) {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.permissionsProvider = permissionsProvider;
    this.htmlBuilderProvider = htmlBuilderProvider;
  }

  public static MembersInjector<ConnectHelpActivity> create(
      Provider<AnalyticsTracker> sessionProvider,
      Provider<AlarmPlayer> settingsProvider,
      Provider<MinVersionCheckUseCase> bluetoothProvider,
      Provider<MaintenanceModeUseCase> permissionsProvider,
      Provider<HelpHtmlBuilder> htmlBuilderProvider) {
    return new ConnectHelpActivity_MembersInjector(
        sessionProvider, settingsProvider, bluetoothProvider, permissionsProvider, htmlBuilderProvider);
  }

  @Override
  public void injectMembers(ConnectHelpActivity instance) {
    // Fails fast on a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go first, in this order: messenger, sound player, device manager, maintenance
    // manager. The provider objects themselves are passed, so the base injector decides when get()
    // runs.
    BaseActivityMembersInjector.injectMessenger(instance, sessionProvider);
    BaseActivityMembersInjector.injectSoundPlayer(instance, settingsProvider);
    BaseActivityMembersInjector.injectDeviceManager(instance, bluetoothProvider);
    BaseActivityMembersInjector.injectMaintenanceManager(instance, permissionsProvider);
    // get() is called on every injection; whether the builder is shared or new depends on the
    // provider.
    instance.htmlBuilder = htmlBuilderProvider.get();
  }
}
