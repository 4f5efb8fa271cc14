/*
 * Shows the update-required layout and opens the store through PlayStoreLauncher when
 * open_store_button is tapped; create builds instances for Java callers.
 */
package com.syrerex.igrill.status.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.syrerex.igrill.R
import com.syrerex.igrill.utils.PlayStoreLauncher

class UpdateRequiredFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_update_required, container, false)
    }

    /**
     * Wired here because the view returned by onCreateView is set by now and passed in as view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looking up the button on the given view scopes the search to this fragment's layout.
        view.findViewById<Button>(R.id.open_store_button).setOnClickListener {
            openStore()
        }
    }

    private fun openStore() {
        // The host activity serves as the launcher's context; the !! throws if the fragment has no
        // activity at click time.
        PlayStoreLauncher(activity!!).openPlayStore()
    }

    companion object {
        @JvmStatic
        fun create(): UpdateRequiredFragment {
            return UpdateRequiredFragment()
        }
    }
}
