/*
 * Navigation that More fragments call on their host; MoreActivity implements it.
 */
package com.syrerex.igrill.pages.more;

import com.syrerex.igrill.ui.dialogs.FragmentHost;
import com.syrerex.igrill.devices.DeviceModel;

public interface MoreNavigator extends FragmentHost {
    void navigateBack();

    void openTicketForm(DeviceModel deviceModel);
}
