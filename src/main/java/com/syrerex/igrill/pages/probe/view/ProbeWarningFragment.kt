/*
 * Shows a probe-placement warning dialog and reports the user's acknowledgement to its host.
 * newInstance stores a placement id and a multiple-probe flag in the fragment's arguments. Once
 * the view exists, the fragment attaches itself to the injected ProbePresenter and asks it to
 * fetch info for that id, and the presenter fills the screen back through showPlacement, showTitle
 * and showCaption. The presenter must be injected in onCreate before onViewCreated uses it, and it
 * is detached in onDestroyView.
 */
package com.syrerex.igrill.pages.probe.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.ui.dialogs.HostedDialogFragment
import com.syrerex.igrill.pages.grillsetup.GrillSetupView
import com.syrerex.igrill.pages.probe.ProbePresenter
import com.syrerex.igrill.pages.probe.ProbeView
import javax.inject.Inject

class ProbeWarningFragment : HostedDialogFragment<GrillSetupView>(), ProbeView {

    companion object {
        private const val PROBE_PLACEMENT_ID = "probe_placement_id"
        private const val HAS_MULTIPLE_PROBE = "has_multiple_probe"

        @JvmStatic
        fun newInstance(probePlacementId: String, hasMultipleProbe: Boolean): ProbeWarningFragment {
            val fragment = ProbeWarningFragment()
            val bundle = Bundle()
            bundle.putString(PROBE_PLACEMENT_ID, probePlacementId)
            bundle.putBoolean(HAS_MULTIPLE_PROBE, hasMultipleProbe)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: ProbePresenter

    /**
     * Glide loads the image from the URL into the layout's image view; requireView throws if this
     * is called while the fragment has no view.
     */
    override fun showPlacement(probePlacementUrl: String) {
        Glide.with(requireContext())
                .load(probePlacementUrl)
                .into(requireView().findViewById<ImageView>(R.id.image))
    }

    override fun showTitle(title: String) {
        // The title goes both to the host and to the dialog's own title view.
        fragmentHost.setTitle(title)
        requireView().findViewById<TextView>(R.id.probe_title).text = title
    }

    override fun showCaption(usageDescription: String) {
        requireView().findViewById<TextView>(R.id.body).text = usageDescription
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated reads the lateinit presenter, which
        // would throw if read first.
        IGrillApplication.getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_probe_warning, container, false)
    }

    override fun onDestroyView() {
        // Detach comes before the view is torn down, so presenter callbacks stop reaching a view
        // that requireView can no longer return.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        trackScreen(R.string.fa_screen_probe_warning)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)

        val probePlacementId: String = arguments!!.getString(PROBE_PLACEMENT_ID)!!
        presenter.fetchProbeInfo(probePlacementId)

        val hasMultipleProbe = arguments!!.getBoolean(HAS_MULTIPLE_PROBE)
        requireView().findViewById<Button>(R.id.button_acknowledge).setOnClickListener {
            // The checkbox is read when the button is tapped, not during setup, so the host gets
            // its state at that moment.
            val dontShowAgain = requireView().findViewById<CheckBox>(R.id.checkbox_dont_show_again).isChecked
            fragmentHost.onProbeWarningAcknowledged(dontShowAgain, hasMultipleProbe)
        }
    }
}
