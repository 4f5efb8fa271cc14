/*
 * Supplies the six dependency fields of a ProbeDetailPresenterImpl after it has been constructed.
 * The providers are stored at construction. Each injectMembers call then resolves every provider
 * with get and writes the result into the matching package-visible field. The presenter therefore
 * cannot use these fields in its constructor.
 */
package com.syrerex.igrill.pages.probe.details;

import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.usecases.DeviceProbeUseCase;
import com.syrerex.igrill.data.history.StatePresenter;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class ProbeDetailPresenterImpl_MembersInjector implements MembersInjector<ProbeDetailPresenterImpl> {
  /**
   * Each provider field is named after the presenter field it fills, not after its type. For
   * example, requestLoaderProvider yields a StatePresenter.
   */
  private final Provider<CookSessionDataSource> grillSetupRepositoryProvider;

  private final Provider<GrillGuideRepository> foodSpecRepositoryProvider;

  private final Provider<StatePresenter> requestLoaderProvider;

  private final Provider<DeviceProbeUseCase> subscriptionManagerProvider;

  private final Provider<DeviceRepository2> probeRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ProbeDetailPresenterImpl_MembersInjector(
      Provider<CookSessionDataSource> grillSetupRepositoryProvider,
      Provider<GrillGuideRepository> foodSpecRepositoryProvider,
      Provider<StatePresenter> requestLoaderProvider,
      Provider<DeviceProbeUseCase> subscriptionManagerProvider,
      Provider<DeviceRepository2> probeRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.grillSetupRepositoryProvider = grillSetupRepositoryProvider;
    this.foodSpecRepositoryProvider = foodSpecRepositoryProvider;
    this.requestLoaderProvider = requestLoaderProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.probeRepositoryProvider = probeRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<ProbeDetailPresenterImpl> create(
      Provider<CookSessionDataSource> grillSetupRepositoryProvider,
      Provider<GrillGuideRepository> foodSpecRepositoryProvider,
      Provider<StatePresenter> requestLoaderProvider,
      Provider<DeviceProbeUseCase> subscriptionManagerProvider,
      Provider<DeviceRepository2> probeRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Wraps the constructor; the argument order must match the constructor's exactly.
    return new ProbeDetailPresenterImpl_MembersInjector(
        grillSetupRepositoryProvider,
        foodSpecRepositoryProvider,
        requestLoaderProvider,
        subscriptionManagerProvider,
        probeRepositoryProvider,
        schedulerProvider);
  }

  @Override
  public void injectMembers(ProbeDetailPresenterImpl instance) {
    // A null presenter is rejected before any provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No field depends on another, so these assignments can run in any order. Each one is a
    // separate get call.
    instance.grillSetupRepository = grillSetupRepositoryProvider.get();
    instance.foodSpecRepository = foodSpecRepositoryProvider.get();
    instance.requestLoader = requestLoaderProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.probeRepository = probeRepositoryProvider.get();
    instance.scheduler = schedulerProvider.get();
  }
}
