/*
 * The presenter contract for the devices overview, bound to DevicesOverviewView.
 */
package com.syrerex.igrill.pages.main.temperature;

import com.syrerex.igrill.mvp.Presenter;

public interface DevicesOverviewPresenterType extends Presenter<DevicesOverviewView> { }
