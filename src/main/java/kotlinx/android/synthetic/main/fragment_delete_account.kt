package kotlinx.android.synthetic.main.fragment_delete_account

import android.widget.Button
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.syrerex.igrill.R

/*
 * The views of layout fragment_delete_account, looked up by id in the fragment's view (what the Kotlin Android
 * Extensions plugin would generate; no compiler plugin runs in this build).
 */
val Fragment.delete_account_button: Button
    get() = view!!.findViewById(R.id.delete_account_button)

val Fragment.progress_bar_delete: ProgressBar
    get() = view!!.findViewById(R.id.progress_bar_delete)
