/*
 * Fills a WebviewFragment's injected members: first the analytics tracker through the dialog base
 * class's helper, then the presenter field from its provider.
 */
package com.syrerex.igrill.pages.browser;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebviewFragment_MembersInjector implements MembersInjector<WebviewFragment> {
	private final Provider<AnalyticsTracker> analyticsProvider;
	private final Provider<GDriveRequestHandler> presenterProvider;

	public WebviewFragment_MembersInjector(Provider<AnalyticsTracker> analyticsProvider, Provider<GDriveRequestHandler> presenterProvider) {
		this.analyticsProvider = analyticsProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<WebviewFragment> create(Provider<AnalyticsTracker> analyticsProvider, Provider<GDriveRequestHandler> presenterProvider) {
		return new WebviewFragment_MembersInjector(analyticsProvider, presenterProvider);
	}

	@Override
	public void injectMembers(WebviewFragment instance) {
		// A null instance fails at once with NullPointerException, before any provider is queried.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BindingRxDialogFragmentMembersInjector.injectMessenger(instance, analyticsProvider);
		// get is called on each injection, so whether fragments share a handler depends on the
		// provider; WebviewPresenter_Factory, for one, builds a new handler on every get.
		instance.presenter = presenterProvider.get();
	}
}
