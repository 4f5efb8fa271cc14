package kotlinx.android.synthetic.main.fragment_account_settings

import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.syrerex.igrill.R

/*
 * The views of layout fragment_account_settings, looked up by id in the fragment's view (what the Kotlin Android
 * Extensions plugin would generate; no compiler plugin runs in this build).
 */
val Fragment.first_name_field: EditText
    get() = view!!.findViewById(R.id.first_name_field)

val Fragment.last_name_field: EditText
    get() = view!!.findViewById(R.id.last_name_field)

val Fragment.email_field: EditText
    get() = view!!.findViewById(R.id.email_field)

val Fragment.progress_bar_profile: ProgressBar
    get() = view!!.findViewById(R.id.progress_bar_profile)

val Fragment.logout_button: Button
    get() = view!!.findViewById(R.id.logout_button)

val Fragment.progress_bar_logout: ProgressBar
    get() = view!!.findViewById(R.id.progress_bar_logout)

val Fragment.layout_logout_error: LinearLayout
    get() = view!!.findViewById(R.id.layout_logout_error)

val Fragment.delete_account_button: Button
    get() = view!!.findViewById(R.id.delete_account_button)
