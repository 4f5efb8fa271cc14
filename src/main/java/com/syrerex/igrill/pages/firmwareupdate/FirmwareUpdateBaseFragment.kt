/*
 * Shared base for firmware-update dialog fragments that fixes their host type to
 * FirmwareUpdateView.
 */
package com.syrerex.igrill.pages.firmwareupdate

import com.syrerex.igrill.ui.dialogs.HostedDialogFragment

abstract class FirmwareUpdateBaseFragment : HostedDialogFragment<FirmwareUpdateView>()
