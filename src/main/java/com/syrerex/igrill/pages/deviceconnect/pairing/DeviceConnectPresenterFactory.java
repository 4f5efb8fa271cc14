/*
 * Creates presenters with the package-private no-argument constructor and fills their fields
 * through the members injector before handing them out.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeviceConnectPresenterFactory implements Factory<DeviceConnectPresenter2> {
    private final MembersInjector<DeviceConnectPresenter2> membersInjector;

    public DeviceConnectPresenterFactory(MembersInjector<DeviceConnectPresenter2> membersInjector) {

        this.membersInjector = membersInjector;
    }

    @Override
    public DeviceConnectPresenter2 get() {
        // The instance is injected before it is returned, so callers never see unset fields.
        return MembersInjectors.injectMembers(membersInjector, new DeviceConnectPresenter2());
    }

    public static Factory<DeviceConnectPresenter2> create(MembersInjector<DeviceConnectPresenter2> membersInjector) {
        return new DeviceConnectPresenterFactory(membersInjector);
    }
}
