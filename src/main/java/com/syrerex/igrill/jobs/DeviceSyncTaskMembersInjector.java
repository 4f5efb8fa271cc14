/*
 * Fills the four @Inject fields of DeviceSyncTask from Dagger providers. A factory builds the task
 * and passes it to injectMembers, which writes straight into the package-private fields, so this
 * class has to stay in the task's package.
 */
package com.syrerex.igrill.jobs;

import com.syrerex.igrill.data.history.ProbePresenter;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.ProbeAlarmInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSyncTaskMembersInjector implements MembersInjector<DeviceSyncTask> {
    /**
     * There is one provider per injected field. Whether get() returns a shared object or a new one
     * depends on how each provider is bound.
     */
    private final Provider<DeviceRepository2> deviceRepositoryProvider;
    private final Provider<ProbeAlarmInfoRepository> settingsStoreProvider;
    private final Provider<CookSessionDataSource> connectionManagerProvider;
    private final Provider<ProbePresenter> measurementServiceProvider;

    public DeviceSyncTaskMembersInjector(Provider<DeviceRepository2> deviceRepositoryProvider, Provider<ProbeAlarmInfoRepository> settingsStoreProvider, Provider<CookSessionDataSource> connectionManagerProvider, Provider<ProbePresenter> measurementServiceProvider) {
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.measurementServiceProvider = measurementServiceProvider;
    }

    @Override
    public void injectMembers(DeviceSyncTask instance) {
        // A null task is rejected with its own NullPointerException before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Every injection asks each provider again, in field declaration order, so two tasks
            // can receive different objects.
            instance.deviceRepository = this.deviceRepositoryProvider.get();
            instance.settingsStore = this.settingsStoreProvider.get();
            instance.connectionManager = this.connectionManagerProvider.get();
            instance.measurementService = this.measurementServiceProvider.get();
        }
    }

    /**
     * Does the same as the constructor, but returns the MembersInjector type.
     */
    public static MembersInjector<DeviceSyncTask> create(Provider<DeviceRepository2> deviceRepositoryProvider, Provider<ProbeAlarmInfoRepository> settingsStoreProvider, Provider<CookSessionDataSource> connectionManagerProvider, Provider<ProbePresenter> measurementServiceProvider) {
        return new DeviceSyncTaskMembersInjector(deviceRepositoryProvider, settingsStoreProvider, connectionManagerProvider, measurementServiceProvider);
    }
}
