package kotlinx.android.synthetic.main.fragment_select_country

import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.syrerex.igrill.R

/*
 * The views of layout fragment_select_country, looked up by id in the fragment's view (what the Kotlin Android
 * Extensions plugin would generate; no compiler plugin runs in this build).
 */
val Fragment.rv: RecyclerView
    get() = view!!.findViewById(R.id.rv)

val Fragment.progress_bar_loading: ProgressBar
    get() = view!!.findViewById(R.id.progress_bar_loading)
