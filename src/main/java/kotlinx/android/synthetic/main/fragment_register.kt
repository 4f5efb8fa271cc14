/*
 * Gives the register page's fragment typed access to its form views. Each property calls
 * findViewById on the fragment's own view on every read and keeps nothing, so reading one before
 * the view exists or after it is destroyed throws at the view!! assertion. The names email_field,
 * password_field, layout_error, label_error and layout_loading also exist in other layout packages
 * here, so the import picks which set a caller gets.
 */
package kotlinx.android.synthetic.main.fragment_register

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.syrerex.igrill.R

/*
 * The views of layout fragment_register, looked up by id in the fragment's view (what the Kotlin Android
 * Extensions plugin would generate; no compiler plugin runs in this build).
 */
val Fragment.first_name_field: EditText
    get() = view!!.findViewById(R.id.first_name_field)

val Fragment.last_name_field: EditText
    get() = view!!.findViewById(R.id.last_name_field)

val Fragment.email_field: EditText
    get() = view!!.findViewById(R.id.email_field)

val Fragment.password_field: EditText
    get() = view!!.findViewById(R.id.password_field)

val Fragment.confirm_password_field: EditText
    get() = view!!.findViewById(R.id.confirm_password_field)

/**
 * Declared as TextView, so the cast succeeds whether the layout puts a TextView or any subclass of
 * it under this id.
 */
val Fragment.country_field: TextView
    get() = view!!.findViewById(R.id.country_field)

val Fragment.change_country_label: TextView
    get() = view!!.findViewById(R.id.change_country_label)

val Fragment.newsletter_optin_checkbox: CheckBox
    get() = view!!.findViewById(R.id.newsletter_optin_checkbox)

val Fragment.label_agreement: TextView
    get() = view!!.findViewById(R.id.label_agreement)

val Fragment.create_account_button: Button
    get() = view!!.findViewById(R.id.create_account_button)

val Fragment.layout_error: LinearLayout
    get() = view!!.findViewById(R.id.layout_error)

val Fragment.label_error: TextView
    get() = view!!.findViewById(R.id.label_error)

val Fragment.layout_loading: FrameLayout
    get() = view!!.findViewById(R.id.layout_loading)
