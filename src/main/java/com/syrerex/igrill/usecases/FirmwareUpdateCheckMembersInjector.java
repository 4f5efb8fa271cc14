/*
 * Dagger members injector that fills all six injected fields of a FirmwareUpdateCheck, including
 * uiScheduler, after its no-argument constructor has run. Each injection asks every provider once.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceInfoMapper;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.backend.firmware.FirmwareImageLoader;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class FirmwareUpdateCheckMembersInjector
  implements MembersInjector<FirmwareUpdateCheck>
{
  /**
   * Provider fields are matched to target fields by type, not by name. imageProvider fills
   * imageProvider, deviceProvider fills firmwareRepository, clockProvider fills
   * settingsRepository, repositoryProvider fills grillRepository and settingsProvider fills clock.
   */
  private final Provider<FirmwareImageLoader> imageProvider;
  private final Provider<CookSessionDataSource> deviceProvider;
  private final Provider<DeviceInfoMapper> clockProvider;
  private final Provider<DeviceRepository2> repositoryProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<AccountRepository> settingsProvider;

  /**
   * Arguments arrive in the order scheduler, DeviceRepository2, AccountRepository,
   * CookSessionDataSource, FirmwareImageLoader, DeviceInfoMapper, and create forwards them in that
   * same order.
   */
  public FirmwareUpdateCheckMembersInjector(Provider<Scheduler> paramProvider, Provider<DeviceRepository2> paramProvider1, Provider<AccountRepository> paramProvider2, Provider<CookSessionDataSource> paramProvider3, Provider<FirmwareImageLoader> paramProvider4, Provider<DeviceInfoMapper> paramProvider5)
  {
    this.schedulerProvider = paramProvider;
    this.repositoryProvider = paramProvider1;
    this.settingsProvider = paramProvider2;
    this.deviceProvider = paramProvider3;
    this.imageProvider = paramProvider4;
    this.clockProvider = paramProvider5;
  }

  public static MembersInjector<FirmwareUpdateCheck> create(Provider<Scheduler> paramProvider, Provider<DeviceRepository2> paramProvider1, Provider<AccountRepository> paramProvider2, Provider<CookSessionDataSource> paramProvider3, Provider<FirmwareImageLoader> paramProvider4, Provider<DeviceInfoMapper> paramProvider5)
  {
    return new FirmwareUpdateCheckMembersInjector(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }

  @Override
  public void injectMembers(FirmwareUpdateCheck paramFirmwareUpdateCheck)
  {
    // A null target throws NullPointerException before any provider is queried.
    if (paramFirmwareUpdateCheck == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // Fields are assigned one after another, so if a provider throws, the fields assigned before
    // it keep their new values.
    paramFirmwareUpdateCheck.uiScheduler = ((Scheduler)this.schedulerProvider.get());
    paramFirmwareUpdateCheck.grillRepository = ((DeviceRepository2)this.repositoryProvider.get());
    paramFirmwareUpdateCheck.clock = ((AccountRepository)this.settingsProvider.get());
    paramFirmwareUpdateCheck.firmwareRepository = ((CookSessionDataSource)this.deviceProvider.get());
    paramFirmwareUpdateCheck.imageProvider = ((FirmwareImageLoader)this.imageProvider.get());
    paramFirmwareUpdateCheck.settingsRepository = ((DeviceInfoMapper)this.clockProvider.get());
  }
}
