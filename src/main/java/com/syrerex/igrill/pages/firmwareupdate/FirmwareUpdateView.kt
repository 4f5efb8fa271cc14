/*
 * Callbacks that firmware-update fragments call on their host to report user choices and
 * dismissal.
 */
package com.syrerex.igrill.pages.firmwareupdate

import com.syrerex.igrill.ui.dialogs.FragmentHost

interface FirmwareUpdateView : FragmentHost {

    fun dismissUpdate()

    fun onRetryClicked()

    fun onConfirmClicked()

    fun onCancelClicked()
}
