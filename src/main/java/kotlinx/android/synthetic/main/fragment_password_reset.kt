package kotlinx.android.synthetic.main.fragment_password_reset

import android.widget.Button
import androidx.fragment.app.Fragment
import com.syrerex.igrill.R

/*
 * The views of layout fragment_password_reset, looked up by id in the fragment's view (what the Kotlin Android
 * Extensions plugin would generate; no compiler plugin runs in this build).
 */
val Fragment.open_email_button: Button
    get() = view!!.findViewById(R.id.open_email_button)
