package kotlinx.android.synthetic.main.fragment_firmware_update_tips

import android.widget.Button
import androidx.fragment.app.Fragment
import com.syrerex.igrill.R

/*
 * The views of layout fragment_firmware_update_tips, looked up by id in the fragment's view (what the
 * Kotlin Android Extensions plugin would generate; no compiler plugin runs in this build).
 */
val Fragment.button_confirm: Button
    get() = view!!.findViewById(R.id.button_confirm)
