// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_grill_sessions
// (no compiler plugin runs here): each property is a findViewById of the layout's id.
package kotlinx.android.synthetic.main.activity_grill_sessions

import android.app.Activity
import android.widget.TabWidget
import androidx.fragment.app.FragmentTabHost
import com.syrerex.igrill.R

val Activity.tabhost: FragmentTabHost
    get() = findViewById(R.id.tabhost)

// A FragmentTabHost finds its tab widget under the platform id android.R.id.tabs.
val Activity.tabs: TabWidget
    get() = findViewById(android.R.id.tabs)
