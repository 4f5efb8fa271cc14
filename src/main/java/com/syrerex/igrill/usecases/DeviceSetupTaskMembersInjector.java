/*
 * Supplies every collaborator of a DeviceSetupTask after it has been built with its no-argument
 * constructor: the UI scheduler, the device repository, the ProbePresenter, the alarm info
 * repository and the cook-session store. Each injectMembers call asks every provider once and
 * writes the result to the matching package-private field. Only after that is the task ready to
 * run buildObservable.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.ProbeAlarmInfoRepository;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class DeviceSetupTaskMembersInjector implements MembersInjector<DeviceSetupTask> {
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<com.syrerex.igrill.repository.DeviceRepository2> deviceGatewayProvider;

    private final Provider<com.syrerex.igrill.data.history.ProbePresenter> viewModelProvider;

    private final Provider<ProbeAlarmInfoRepository> repositoryProvider;

    private final Provider<com.syrerex.igrill.repository.CookSessionDataSource> dataSourceProvider;

    /**
     * The five providers have distinct types, so mixing up the argument order here or in create
     * fails to compile instead of wiring the wrong object.
     */
    public DeviceSetupTaskMembersInjector(Provider<Scheduler> schedulerProvider, Provider<com.syrerex.igrill.repository.DeviceRepository2> deviceGatewayProvider, Provider<com.syrerex.igrill.data.history.ProbePresenter> viewModelProvider, Provider<ProbeAlarmInfoRepository> repositoryProvider, Provider<com.syrerex.igrill.repository.CookSessionDataSource> dataSourceProvider) {
        this.schedulerProvider = schedulerProvider;
        this.deviceGatewayProvider = deviceGatewayProvider;
        this.viewModelProvider = viewModelProvider;
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static MembersInjector<DeviceSetupTask> create(Provider<Scheduler> schedulerProvider, Provider<com.syrerex.igrill.repository.DeviceRepository2> deviceGatewayProvider, Provider<com.syrerex.igrill.data.history.ProbePresenter> viewModelProvider, Provider<ProbeAlarmInfoRepository> repositoryProvider, Provider<com.syrerex.igrill.repository.CookSessionDataSource> dataSourceProvider) {
        return new DeviceSetupTaskMembersInjector(schedulerProvider, deviceGatewayProvider, viewModelProvider, repositoryProvider, dataSourceProvider);
    }

    @Override
    public void injectMembers(DeviceSetupTask instance) {
        // A null target fails fast with NullPointerException, before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // uiScheduler comes first, but the fields do not depend on one another, so the order
            // of these assignments does not matter.
            instance.uiScheduler = this.schedulerProvider.get();
            instance.deviceGateway = this.deviceGatewayProvider.get();
            // The task's viewModelProvider field receives a ProbePresenter instance, not a
            // Provider, despite sharing its name with this class's provider field.
            instance.viewModelProvider = this.viewModelProvider.get();
            instance.repository = this.repositoryProvider.get();
            instance.dataSource = this.dataSourceProvider.get();
        }
    }
}
