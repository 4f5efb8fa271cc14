/*
 * Builds MyWeberPresenter instances from ten collaborator providers plus a members injector. The
 * collaborators cover account, reading storage, session loading, known devices, the device
 * repository, device naming, an rx scheduler, string formatting, storage and the country whitelist
 * check. Construction only stores the providers. Each get reads every provider once, calls the
 * presenter constructor with the results in its declared order, then runs the members injector and
 * returns that same instance. Nothing is cached here, so repeated get calls produce distinct
 * presenters.
 */
package com.syrerex.igrill.pages.more.myweber;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.KnownDeviceCache;
import com.syrerex.igrill.repository.ReadingStore;
import com.syrerex.igrill.repository.StorageRepository;
import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.usecases.WhitelistCountryCheck;
import com.syrerex.igrill.utils.DeviceNameProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MenuController_Factory implements Factory<MyWeberPresenter> {
    private final MembersInjector<MyWeberPresenter> membersInjector;
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<ReadingStore> readingStoreProvider;
    private final Provider<GrillSessionLoader> grillSessionLoaderProvider;
    private final Provider<KnownDeviceCache> knownDeviceCacheProvider;
    private final Provider<DeviceRepository2> deviceRepositoryProvider;
    private final Provider<DeviceNameProvider> deviceNameProviderProvider;
    /**
     * A scheduler from the rx package, passed to the presenter in the dispatcher position; which
     * threads it uses depends on the binding behind this provider.
     */
    private final Provider<rx.Scheduler> dispatcherProvider;
    private final Provider<StringFormatter> stringFormatterProvider;
    private final Provider<StorageRepository> storageRepositoryProvider;
    private final Provider<WhitelistCountryCheck> whitelistCountryCheckProvider;

    /**
     * Assignment only; no provider is read until get.
     */
    public MenuController_Factory(MembersInjector<MyWeberPresenter> membersInjector, Provider<AccountRepository> accountRepositoryProvider, Provider<ReadingStore> readingStoreProvider, Provider<GrillSessionLoader> grillSessionLoaderProvider, Provider<KnownDeviceCache> knownDeviceCacheProvider, Provider<DeviceRepository2> deviceRepositoryProvider, Provider<DeviceNameProvider> deviceNameProviderProvider, Provider<rx.Scheduler> dispatcherProvider, Provider<StringFormatter> stringFormatterProvider, Provider<StorageRepository> storageRepositoryProvider, Provider<WhitelistCountryCheck> whitelistCountryCheckProvider) {
        this.membersInjector = membersInjector;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.readingStoreProvider = readingStoreProvider;
        this.grillSessionLoaderProvider = grillSessionLoaderProvider;
        this.knownDeviceCacheProvider = knownDeviceCacheProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.deviceNameProviderProvider = deviceNameProviderProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.stringFormatterProvider = stringFormatterProvider;
        this.storageRepositoryProvider = storageRepositoryProvider;
        this.whitelistCountryCheckProvider = whitelistCountryCheckProvider;
    }

    @Override
    public MyWeberPresenter get() {
        // The argument order must track the MyWeberPresenter constructor. Adding or moving a
        // dependency there means changing the fields, the constructor and create here together.
        MyWeberPresenter instance = new MyWeberPresenter(this.accountRepositoryProvider.get(), this.readingStoreProvider.get(), this.grillSessionLoaderProvider.get(), this.knownDeviceCacheProvider.get(), this.deviceRepositoryProvider.get(), this.deviceNameProviderProvider.get(), this.dispatcherProvider.get(), this.stringFormatterProvider.get(), this.storageRepositoryProvider.get(), this.whitelistCountryCheckProvider.get());
        // Members injection runs last, on the fully constructed presenter.
        return MembersInjectors.injectMembers(this.membersInjector, instance);
    }

    /**
     * Static creator taking the same eleven arguments as the constructor, in the same order.
     */
    public static Factory<MyWeberPresenter> create(MembersInjector<MyWeberPresenter> membersInjector, Provider<AccountRepository> accountRepositoryProvider, Provider<ReadingStore> readingStoreProvider, Provider<GrillSessionLoader> grillSessionLoaderProvider, Provider<KnownDeviceCache> knownDeviceCacheProvider, Provider<DeviceRepository2> deviceRepositoryProvider, Provider<DeviceNameProvider> deviceNameProviderProvider, Provider<rx.Scheduler> dispatcherProvider, Provider<StringFormatter> stringFormatterProvider, Provider<StorageRepository> storageRepositoryProvider, Provider<WhitelistCountryCheck> whitelistCountryCheckProvider) {
        return new MenuController_Factory(membersInjector, accountRepositoryProvider, readingStoreProvider, grillSessionLoaderProvider, knownDeviceCacheProvider, deviceRepositoryProvider, deviceNameProviderProvider, dispatcherProvider, stringFormatterProvider, storageRepositoryProvider, whitelistCountryCheckProvider);
    }
}
