/*
 * Shows a tips screen in the firmware update flow whose confirm button hands control back to the
 * host FirmwareUpdateView through onConfirmClicked.
 */
package com.syrerex.igrill.pages.firmwareupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrerex.igrill.R
import kotlinx.android.synthetic.main.fragment_firmware_update_tips.*

class FirmwareUpdateTipsFragment : FirmwareUpdateBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_firmware_update_tips, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host is looked up when the button is clicked, not when the listener is attached.
        button_confirm.setOnClickListener { getFragmentHost().onConfirmClicked() }
    }

    companion object {

        @JvmStatic
        fun newInstance() = FirmwareUpdateTipsFragment()
    }
}
