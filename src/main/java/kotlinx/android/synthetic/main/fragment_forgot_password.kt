package kotlinx.android.synthetic.main.fragment_forgot_password

import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.syrerex.igrill.R

/*
 * The views of layout fragment_forgot_password, looked up by id in the fragment's view (what the Kotlin Android
 * Extensions plugin would generate; no compiler plugin runs in this build).
 */
val Fragment.email_field: EditText
    get() = view!!.findViewById(R.id.email_field)

val Fragment.forgot_password_send_button: Button
    get() = view!!.findViewById(R.id.forgot_password_send_button)

val Fragment.layout_error: LinearLayout
    get() = view!!.findViewById(R.id.layout_error)

val Fragment.label_error: TextView
    get() = view!!.findViewById(R.id.label_error)

val Fragment.progress_bar_forgot_password: ProgressBar
    get() = view!!.findViewById(R.id.progress_bar_forgot_password)
