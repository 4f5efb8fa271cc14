/*
 * Emits the MAC address of the first connected device that may be offered a firmware update, then
 * completes. Each connected device must pass three steps in order: the postpone check, the
 * no-grill-setups check and a firmware image lookup. take(1) ends the stream and unsubscribes
 * upstream after the first address. If no device gets through, nothing is emitted.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.chartdata.FirmwareImage;
import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceInfoMapper;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.backend.firmware.FirmwareImageLoader;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.utils.RxTransformers;

import rx.Notification;
import rx.Observable;
import rx.Single;
import rx.functions.Action1;

import java.util.Map;

import timber.log.Timber;

public class FirmwareUpdateCheck extends SingleUseCase<String, Void>
{

  CookSessionDataSource firmwareRepository;

  DeviceRepository2 grillRepository;

  DeviceInfoMapper settingsRepository;

  FirmwareImageLoader imageProvider;

  AccountRepository clock;

  FirmwareUpdateCheck()
  {
  }

  // True once the time until which the user postponed firmware updates has passed.
  private boolean hasPostponeExpired()
  {
    // This is read for each device as it arrives. For example, with the current time at 1000 and a
    // stored time of 1500, the device is dropped; at 1500 or later it passes.
    return System.currentTimeMillis() >= this.clock.getShowFirmwareUpdatesAfter();
  }

  private Observable<IgrillDevice> observeFirmware(IgrillDevice paramIgrillDevice)
  {
    Timber.d("observeDeviceIfHasFirmwareUpdate() called with: device = [" + paramIgrillDevice + "]");
    // Each firmware image notification is logged, then DeviceStateMapper turns each emitted image
    // into the IgrillDevice passed downstream.
    return this.imageProvider.loadFirmwareImages(paramIgrillDevice.getConfig(), this.settingsRepository.buildControllerVersions(paramIgrillDevice)).doOnEach((Action1<Notification<? super FirmwareImage>>) paramEvent -> {
      Timber.d("getFirmwareImageFor event: %s", paramEvent);
    }).map(new DeviceStateMapper(paramIgrillDevice));
  }

  // Emits whether the device has no stored grill setups.
  private Single<Boolean> hasNoGrillSetups(IgrillDevice paramIgrillDevice)
  {
    // isEmpty gives true only when no emitted session map holds any value, including when the
    // source emits no map at all.
    return this.firmwareRepository.getSessionsByDevice(paramIgrillDevice.getMacAddress()).flatMapIterable(Map::values).isEmpty().toSingle();
  }

  @Override
  protected Observable<String> buildSingle(Void paramVoid)
  {
    return this.grillRepository.getCurrentlyConnectedDevices().doOnNext(paramIgrillDevice -> {
      Timber.d("device %s", paramIgrillDevice.getMacAddress());
    }).filter(paramIgrillDevice -> {
      return hasPostponeExpired();
    }).doOnNext(paramIgrillDevice -> {
      Timber.d("user has not postponed");
    }).compose(RxTransformers.filterByPredicate(paramIgrillDevice -> hasNoGrillSetups(paramIgrillDevice))).doOnNext(paramIgrillDevice -> {
      Timber.d("there are no grill setups");
    }).flatMap(paramIgrillDevice -> {
      return observeFirmware(paramIgrillDevice);
    }).map(IgrillDevice::getMacAddress).doOnNext(paramString -> {
      Timber.d("there is new firmware available");
    }).take(1);
  }

  // Deletes the file of the given firmware image and passes the device on.
  static IgrillDevice deleteFirmwareFile(IgrillDevice paramIgrillDevice, FirmwareImage paramFirmwareImage)
  {
    paramFirmwareImage.getImageFile().delete();
    return paramIgrillDevice;
  }
}
