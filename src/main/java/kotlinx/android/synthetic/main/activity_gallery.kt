// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_gallery
// (no compiler plugin runs here): each property is a findViewById of the layout's id.
package kotlinx.android.synthetic.main.activity_gallery

import android.app.Activity
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrerex.igrill.R

val Activity.close_button: ImageButton
    get() = findViewById(R.id.close_button)

val Activity.done_button: Button
    get() = findViewById(R.id.done_button)

val Activity.gallery: RecyclerView
    get() = findViewById(R.id.gallery)

val Activity.toolbar_subtitle: TextView
    get() = findViewById(R.id.toolbar_subtitle)

val Activity.status_label: TextView
    get() = findViewById(R.id.status_label)
