/*
 * Presenter contract for the probe overview, bound to ProbeOverviewView, with no members of its
 * own.
 */
package com.syrerex.igrill.pages.main.temperature.probes;

import com.syrerex.igrill.mvp.Presenter;

public interface ProbeOverviewContract extends Presenter<ProbeOverviewView> {

}
