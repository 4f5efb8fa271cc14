/*
 * Supplies the fields of an already constructed ProbeSetupPresenter: the UI scheduler, a
 * DeviceRepository2, a ProbePresenter, a ProbeAlarmInfoRepository and a CookSessionDataSource.
 * Each injectMembers call asks every provider once and writes the result to a field.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.ProbeAlarmInfoRepository;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class ProbeSetupPresenterMembersInjector implements MembersInjector<ProbeSetupPresenter> {
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<com.syrerex.igrill.repository.DeviceRepository2> gatewayProvider;

    private final Provider<com.syrerex.igrill.data.history.ProbePresenter> viewModelProvider;

    private final Provider<ProbeAlarmInfoRepository> repositoryProvider;

    private final Provider<com.syrerex.igrill.repository.CookSessionDataSource> dataSourceProvider;

    /**
     * The five providers have distinct types, so mixing up their argument order fails to compile
     * rather than wiring the wrong object.
     */
    public ProbeSetupPresenterMembersInjector(Provider<Scheduler> schedulerProvider, Provider<com.syrerex.igrill.repository.DeviceRepository2> gatewayProvider, Provider<com.syrerex.igrill.data.history.ProbePresenter> viewModelProvider, Provider<ProbeAlarmInfoRepository> repositoryProvider, Provider<com.syrerex.igrill.repository.CookSessionDataSource> dataSourceProvider) {
        this.schedulerProvider = schedulerProvider;
        this.gatewayProvider = gatewayProvider;
        this.viewModelProvider = viewModelProvider;
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static MembersInjector<ProbeSetupPresenter> create(Provider<Scheduler> schedulerProvider, Provider<com.syrerex.igrill.repository.DeviceRepository2> gatewayProvider, Provider<com.syrerex.igrill.data.history.ProbePresenter> viewModelProvider, Provider<ProbeAlarmInfoRepository> repositoryProvider, Provider<com.syrerex.igrill.repository.CookSessionDataSource> dataSourceProvider) {
        return new ProbeSetupPresenterMembersInjector(schedulerProvider, gatewayProvider, viewModelProvider, repositoryProvider, dataSourceProvider);
    }

    @Override
    public void injectMembers(ProbeSetupPresenter instance) {
        // A null target throws NullPointerException before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.uiScheduler = this.schedulerProvider.get();
            // Field names do not follow the provided types. alarmRepository receives the
            // DeviceRepository2, resultMapper the ProbePresenter, logger the
            // ProbeAlarmInfoRepository and setupRepository the CookSessionDataSource.
            instance.alarmRepository = this.gatewayProvider.get();
            instance.resultMapper = this.viewModelProvider.get();
            instance.logger = this.repositoryProvider.get();
            instance.setupRepository = this.dataSourceProvider.get();
        }
    }
}
