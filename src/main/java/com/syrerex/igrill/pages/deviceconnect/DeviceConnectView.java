/*
 * Host contract that a connect fragment calls when its flow ends, so the activity can choose the
 * next screen.
 */
package com.syrerex.igrill.pages.deviceconnect;

import com.syrerex.igrill.ui.dialogs.FragmentHost;

public interface DeviceConnectView extends FragmentHost {

	void onDismiss();
}
