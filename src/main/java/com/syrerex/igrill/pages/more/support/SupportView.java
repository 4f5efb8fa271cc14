/*
 * Screen contract for SupportPresenter: showDevices takes the supported products, and showItems
 * takes the rows built for one selected device.
 */
package com.syrerex.igrill.pages.more.support;

import com.syrerex.igrill.chartdata.ProbeReading;
import com.syrerex.igrill.pages.more.support.items.SupportViewModel;
import com.syrerex.igrill.mvp.MvpView;

import java.util.List;

interface SupportView extends MvpView {

  void showDevices(List<ProbeReading> devices);

  void showItems(List<SupportViewModel> items);
}
