// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_onboarding
// (no compiler plugin runs here): each property is a findViewById of the layout's id.
package kotlinx.android.synthetic.main.activity_onboarding

import android.app.Activity
import android.widget.Button
import android.widget.VideoView
import com.syrerex.igrill.R

val Activity.video_view: VideoView
    get() = findViewById(R.id.video_view)

val Activity.tour_button: Button
    get() = findViewById(R.id.tour_button)

val Activity.policy_button: Button
    get() = findViewById(R.id.policy_button)
