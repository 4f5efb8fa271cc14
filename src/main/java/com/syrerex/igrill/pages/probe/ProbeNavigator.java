/*
 * Navigation the presenter drives: the clear dialog, the back stack, the probe detail and closing.
 * Through its parent interfaces it also carries the connection-state callback.
 */
package com.syrerex.igrill.pages.probe;

import com.syrerex.igrill.base.StateListener;
import com.syrerex.igrill.mvp.MvpView;

interface ProbeNavigator
        extends MvpView,
        StateListener {

    void showClearCookDialog();
    void popBackStack();
    void showProbeDetail(String deviceId, int probeIndex);

    void dismiss();
}
