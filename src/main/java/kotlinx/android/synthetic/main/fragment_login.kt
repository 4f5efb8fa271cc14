package kotlinx.android.synthetic.main.fragment_login

import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.syrerex.igrill.R

/*
 * The views of layout fragment_login, looked up by id in the fragment's view (what the Kotlin Android
 * Extensions plugin would generate; no compiler plugin runs in this build).
 */
val Fragment.email_field: EditText
    get() = view!!.findViewById(R.id.email_field)

val Fragment.password_field: EditText
    get() = view!!.findViewById(R.id.password_field)

val Fragment.login_button: Button
    get() = view!!.findViewById(R.id.login_button)

val Fragment.label_forgot_password: TextView
    get() = view!!.findViewById(R.id.label_forgot_password)

val Fragment.label_create_here: TextView
    get() = view!!.findViewById(R.id.label_create_here)

val Fragment.layout_error: LinearLayout
    get() = view!!.findViewById(R.id.layout_error)

val Fragment.label_error: TextView
    get() = view!!.findViewById(R.id.label_error)

val Fragment.layout_loading: FrameLayout
    get() = view!!.findViewById(R.id.layout_loading)
