package kotlinx.android.synthetic.main.fragment_grill_sessions_all

import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.syrerex.igrill.R

/*
 * The views of layout fragment_grill_sessions_all, looked up by id in the fragment's view (what the
 * Kotlin Android Extensions plugin would generate; no compiler plugin runs in this build).
 */
val Fragment.group_state_empty: Group
    get() = view!!.findViewById(R.id.group_state_empty)

val Fragment.sessions: RecyclerView
    get() = view!!.findViewById(R.id.sessions)

val Fragment.loading_error: LinearLayout
    get() = view!!.findViewById(R.id.loading_error)

val Fragment.button_reload_image: ImageButton
    get() = view!!.findViewById(R.id.button_reload_image)

val Fragment.progress_bar_loading: ProgressBar
    get() = view!!.findViewById(R.id.progress_bar_loading)
