/*
 * Fills the three fields that DeviceLoader reads in load: presenter from a ProbePresenter
 * provider, pairing from a CookSessionDataSource provider and source from a DeviceRepository2
 * provider. Each provider is called once per injection, in that order.
 */
package com.syrerex.igrill.data.history;

import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceLoaderMembersInjector implements MembersInjector<DeviceLoader> {
  private final Provider<ProbePresenter> presenterProvider;
  private final Provider<CookSessionDataSource> pairingProvider;
  private final Provider<DeviceRepository2> sourceProvider;

  public DeviceLoaderMembersInjector(
      Provider<ProbePresenter> presenterProvider,
      Provider<CookSessionDataSource> pairingProvider,
      Provider<DeviceRepository2> sourceProvider) {  
    this.presenterProvider = presenterProvider;
    this.pairingProvider = pairingProvider;
    this.sourceProvider = sourceProvider;
  }

  /**
   * create only wraps the three providers, in the same order the constructor takes them.
   */
  public static MembersInjector<DeviceLoader> create(
      Provider<ProbePresenter> presenterProvider,
      Provider<CookSessionDataSource> pairingProvider,
      Provider<DeviceRepository2> sourceProvider) {  
    return new DeviceLoaderMembersInjector(presenterProvider, pairingProvider, sourceProvider);
  }

  @Override
  public void injectMembers(DeviceLoader instance) {
    // Null targets fail here, before any provider is called, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.pairing = pairingProvider.get();
    instance.source = sourceProvider.get();
  }
}
