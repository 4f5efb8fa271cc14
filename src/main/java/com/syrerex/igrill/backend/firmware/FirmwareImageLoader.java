/*
 * Builds a stream of firmware images, one per subsystem of a device model. loadFirmwareImages
 * first checks that version properties exist for every subsystem the model declares. Then, for
 * each subsystem in turn, it derives a file name through the file-name builder, reports an
 * over-the-air check event to analytics and downloads the image from an endpoint read from string
 * resources. Downloads run one after another, and a subsystem whose download fails is logged and
 * skipped instead of ending the stream.
 */
package com.syrerex.igrill.backend.firmware;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.ControllerType;
import com.syrerex.igrill.chartdata.FirmwareImage;
import com.syrerex.igrill.chartdata.SubsystemFirmwareProperties;
import com.syrerex.igrill.data.remote.FirmwareDownloadClient;
import com.syrerex.igrill.repository.AnalyticsTracker;
import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.devices.DeviceModel;
import com.syrerex.igrill.devices.PreferenceStore;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Set;

import timber.log.Timber;

public class FirmwareImageLoader {

  private final AnalyticsTracker analytics;
  /**
   * Resolves string resources: the download endpoint URL and the rollout stage labels sent with
   * analytics events.
   */
  private final StringFormatter settings;
  private final FirmwareFileNameBuilder repository;

  public FirmwareImageLoader(
      PreferenceStore preferences,
      StringFormatter settings,
      AnalyticsTracker analytics,
      FirmwareFileNameBuilder repository) {

    this.settings = settings;
    this.analytics = analytics;
    this.repository = repository;
  }

  public Observable<FirmwareImage> loadFirmwareImages(DeviceModel model,
      EnumMap<ControllerType, SubsystemFirmwareProperties> subsystemFirmwareProperties) {

    EnumSet<ControllerType> modelSubsystems = model.getSubsystems();
    Set<ControllerType> providedSubsystems = subsystemFirmwareProperties.keySet();
    // containsAll only checks coverage, so map entries for subsystems the model lacks are ignored,
    // because the loop below walks the model's own subsystems; an empty model set passes and
    // yields an empty stream.
    if (!providedSubsystems.containsAll(modelSubsystems)) {
      throw new IllegalArgumentException(
          String.format("missing subsystems versions; expected %s, actual %s", modelSubsystems,
              providedSubsystems));
    }

    // concatMap subscribes to each subsystem's download only after the previous one completes, so
    // images arrive in the EnumSet's iteration order and requests never overlap.
    return Observable.from(modelSubsystems)
        .concatMap((Func1<ControllerType, Observable<? extends FirmwareImage>>) subsystem -> {
          SubsystemFirmwareProperties firmwareProperties =
              subsystemFirmwareProperties.get(subsystem);
          String distro = firmwareProperties.getHardwareModel();
          String subsystemVer = firmwareProperties.getCurrentVersion();

          // The stage is fixed to RELEASE here and feeds both the file name and the analytics
          // event.
          RolloutStage stage = RolloutStage.RELEASE;
          String fileName =
              repository.buildFirmwareFileName(model, distro, subsystem, subsystemVer, stage);
          Timber.d("will get image file for subsystem %s: %s", subsystem, fileName);
          String deviceId = repository.getDeviceIdWithSubsystem(model, subsystem);
          // The event is sent before the download starts, so it is recorded even when the download
          // later fails.
          sendOtaCheckEvent(deviceId, subsystemVer, stage, fileName);

          // Errors are logged and then replaced by an empty stream, so a failed subsystem simply
          // emits no image while the remaining subsystems are still fetched.
          return downloadImage(subsystem, fileName)
              .doOnError((Action1<Throwable>) err -> {
                Timber.i(
                    "unable to getfirmware image '%s' for device type %s subsystem %s: %s",
                    fileName, model, subsystem, err.toString());
              })
              .onErrorResumeNext(Observable.empty());
        });
  }

  private void sendOtaCheckEvent(String deviceId, String subsystemVer, RolloutStage stage,
      String fileName) {

    AnalyticsTracker.AnalyticsEventBuilder event = analytics.newEvent();
    // The firmware id joins device id and current version with a hyphen, e.g. device id ABC and
    // version 1.2 give ABC-1.2.
    String firmwareId = deviceId + "-" + subsystemVer;
    String stageString = stageName(stage);
    event.setNameResource(R.string.fae_event_ota_check);
    event.putStringForKeyResource(R.string.fae_key_firmware_id, firmwareId);
    event.putStringForKeyResource(R.string.fae_key_hardware_id, deviceId);
    event.putStringForKeyResource(R.string.fae_key_file_name, fileName);
    event.putStringForKeyResource(R.string.fae_key_rollout_stage, stageString);
    event.sendSafely();
  }

  /**
   * Maps a stage to its localized label; the default branch throws IllegalStateException for any
   * constant without a case here.
   */
  private String stageName(RolloutStage stage) {
    String stageName;

    switch (stage) {
      case BETA:
        int key = R.string.fae_value_stage_beta;
        stageName = settings.formatString(key);
        break;

      case RELEASE:
        key = R.string.fae_value_stage_release;
        stageName = settings.formatString(key);
        break;

      default:
        throw new IllegalStateException("what kind of rollout stage is this? " + stage);
    }

    return stageName;
  }

  private Observable<FirmwareImage> downloadImage(ControllerType subsystemType, String fileName) {

    // The endpoint is read from resources and a new client is built on every call, so each
    // subsystem download gets its own Retrofit instance.
    String endpointUri = endpointUrl();
    FirmwareDownloadClient downloadClient = new FirmwareDownloadClient(endpointUri);

    Timber.d("requesting firmware image '%s' for subsystem %s at endpoint %s", fileName,
        subsystemType, endpointUri);

    // The Single is turned into an Observable so concatMap can merge it; map pairs the downloaded
    // file with its subsystem type.
    return downloadClient.downloadImage(fileName)
        .doOnSuccess(f -> Timber.d("getFirmwareImageForDevice emitted %s", f))
        .map(f -> new FirmwareImage(subsystemType, f))
        .doOnSuccess(i -> Timber.d("new FirmwareImage: %s", i))
        .toObservable();

  }

  private String endpointUrl() {
    return settings.formatString(R.string.url_ota_endpoint_prod);
  }
}
