/*
 * A Dagger members injector for DevicesOverviewFragment. It first sets the base class's messenger
 * from the AnalyticsTracker provider, then sets the presenter field.
 */
package com.syrerex.igrill.pages.main.temperature;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicesOverviewFragmentMembersInjector
		implements MembersInjector<DevicesOverviewFragment> {

	private final Provider<AnalyticsTracker> injectorProvider;
	private final Provider<DevicesOverviewPresenter> presenterProvider;

	public DevicesOverviewFragmentMembersInjector(
			final Provider<AnalyticsTracker> injectorProvider,
			final Provider<DevicesOverviewPresenter> presenterProvider
	) {
		this.injectorProvider = injectorProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<DevicesOverviewFragment> create(
			final Provider<AnalyticsTracker> injectorProvider,
			final Provider<DevicesOverviewPresenter> presenterProvider
	) {
		return new DevicesOverviewFragmentMembersInjector(injectorProvider, presenterProvider);
	}

	@Override
	public void injectMembers(final DevicesOverviewFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BindingRxDialogFragmentMembersInjector.injectMessenger(instance, injectorProvider);
		instance.presenter = presenterProvider.get();
	}
}
