package kotlinx.android.synthetic.main.item_country_selection.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.syrerex.igrill.R

/*
 * The views of layout item_country_selection, looked up by id under a view of that layout (what
 * the Kotlin Android Extensions plugin would generate; no compiler plugin runs in this build).
 */
val View.country_name: TextView
    get() = findViewById(R.id.country_name)

val View.selected_icon: ImageView
    get() = findViewById(R.id.selected_icon)
