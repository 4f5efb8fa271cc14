// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_main
// (no compiler plugin runs here): each property is a findViewById of the layout's id.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import androidx.fragment.app.FragmentTabHost
import com.syrerex.igrill.R

val Activity.fragment_tabhost: FragmentTabHost
    get() = findViewById(R.id.fragment_tabhost)
