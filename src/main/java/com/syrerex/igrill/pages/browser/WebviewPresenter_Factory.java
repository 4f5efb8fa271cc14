/*
 * Supplies GDriveRequestHandler objects: create returns one shared, stateless factory, and each
 * get builds a new handler with no arguments.
 */
package com.syrerex.igrill.pages.browser;

import dagger.internal.Factory;

public final class WebviewPresenter_Factory implements Factory<GDriveRequestHandler> {
	private static final WebviewPresenter_Factory INSTANCE = new WebviewPresenter_Factory();

	public static Factory<GDriveRequestHandler> create() {
		return INSTANCE;
	}

	@Override
	public GDriveRequestHandler get() {
		return new GDriveRequestHandler();
	}
}
