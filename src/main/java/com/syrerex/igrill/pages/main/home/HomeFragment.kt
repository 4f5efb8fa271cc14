/*
 * Home tab of the main screen: it injects HomePresenter in onCreate, attaches it in onResume and
 * detaches it in onPause, so the presenter only drives the view while it is resumed. The presenter
 * picks between two layouts of the same views: showHomeContent for the grilling home, which varies
 * background, texts and the setup extra by havePulse, and showBluetoothContent, which points the
 * main button to device connection and hides the preset button. A firmware update bottom sheet is
 * kept in a field so dismissFirmwareUpdate can close it.
 */
package com.syrerex.igrill.pages.main.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.pages.deviceconnect.DeviceConnectActivity
import com.syrerex.igrill.pages.grillsetup.GrillSetupActivity
import com.syrerex.igrill.pages.main.MainHost
import com.syrerex.igrill.pages.preset.PresetActivity
import com.syrerex.igrill.ui.dialogs.HostedDialogFragment
import com.syrerex.igrill.utils.hide
import javax.inject.Inject

class HomeFragment : HostedDialogFragment<MainHost>(), HomeView {

    companion object

    @Inject
    lateinit var presenter: HomePresenter

    /**
     * Last sheet shown by showFirmwareUpdate; kept so dismissFirmwareUpdate can close it, and null
     * until one is shown.
     */
    private var dialog: FirmwareUpdateAvailableBottomSheet? = null

    override fun showFirmwareUpdate(deviceId: String, name: String) {
        // When fragmentManager is null nothing is shown and dialog keeps its previous value.
        fragmentManager?.let {
            dialog = FirmwareUpdateAvailableBottomSheet.newInstance(deviceId, name).apply { show(it, FirmwareUpdateAvailableBottomSheet::class.java.simpleName) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onResume attaches the presenter, so presenter is set by
        // then.
        IGrillApplication.getAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onPause() {
        super.onPause()
        presenter.detachView()
    }

    /**
     * Attach runs on every resume and detach on every pause, so the presenter may drive this view
     * many times over the fragment's life.
     */
    override fun onResume() {
        super.onResume()
        trackScreen(R.string.fa_screen_home)
        presenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The preset listener is set once here; showHomeContent only makes the button visible and
        // showBluetoothContent hides it.
        view.findViewById<Button>(R.id.preset_button).setOnClickListener {
            openPresets()
        }
    }

    override fun dismissFirmwareUpdate() {
        dialog?.dismiss()
    }

    private fun openPresets() {
        val intent = PresetActivity.createIntent(activity)
        startActivity(intent)
    }

    /**
     * forPulse is passed as the for_pulse extra; showHomeContent sets it from havePulse.
     */
    private fun openGrillSetup(forPulse: Boolean) {
        startActivity(
            Intent(
                activity,
                GrillSetupActivity::class.java
            ).apply {
                putExtra("for_pulse", forPulse)
            }
        )
    }

    /**
     * Must be called after onViewCreated, since requireView throws when there is no view;
     * activity!! likewise needs the fragment attached.
     */
    override fun showHomeContent(havePulse: Boolean) {
        requireView().findViewById<ImageView>(R.id.background).apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    if (havePulse) R.drawable.background_concrete else R.drawable.home_background
                )
            )
        }
        requireView().findViewById<ImageView>(R.id.background_pulse).apply {
            visibility = if (havePulse) View.VISIBLE else View.GONE
        }
        requireView().findViewById<TextView>(R.id.title).apply {
            text = getString(
                if (havePulse) R.string.home_pulse_title else R.string.home_igrill_title
            )
        }
        requireView().findViewById<TextView>(R.id.body).apply {
            text = getString(
                if (havePulse) R.string.home_pulse_body else R.string.home_igrill_body
            )
        }
        // The listener is replaced on each call, so the latest havePulse decides which setup
        // opens; showBluetoothContent swaps it for device connection.
        requireView().findViewById<Button>(R.id.home_button).apply {
            text = this@HomeFragment.getString(R.string.home_button_start_grilling)
            setBackgroundResource(R.drawable.button_border_selector_red)
            setOnClickListener {
                openGrillSetup(havePulse)
            }
        }
        requireView().findViewById<Button>(R.id.preset_button).visibility = View.VISIBLE
    }

    override fun showBluetoothContent() {
        // INVISIBLE keeps the pulse image's space, unlike GONE in showHomeContent.
        requireView().findViewById<ImageView>(R.id.background_pulse).apply {
            visibility = View.INVISIBLE
        }
        requireView().findViewById<ImageView>(R.id.background).apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    this@HomeFragment.context!!,
                    R.drawable.home_bt_background
                )
            )
        }
        requireView().findViewById<TextView>(R.id.title).apply {
            text = getString(R.string.home_bt_title)
        }
        requireView().findViewById<TextView>(R.id.body).apply {
            text = getString(R.string.home_bt_body)
        }
        requireView().findViewById<Button>(R.id.home_button).apply {
            text = this@HomeFragment.getString(R.string.home_button_find_devices)
            setBackgroundResource(R.drawable.button_border_selector_cyan)
            setOnClickListener {
                startActivity(Intent(this@HomeFragment.context, DeviceConnectActivity::class.java))
            }
        }
        requireView().findViewById<Button>(R.id.preset_button).hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
