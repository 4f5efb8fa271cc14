// Stands in for the Kotlin Android Extensions synthetic properties of layout
// activity_pulse_onboarding (no compiler plugin runs here): each property is a findViewById of the
// layout's id.
package kotlinx.android.synthetic.main.activity_pulse_onboarding

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import com.syrerex.igrill.R
import me.relex.circleindicator.CircleIndicator

val Activity.viewpager: ViewPager
    get() = findViewById(R.id.viewpager)

val Activity.indicator: CircleIndicator
    get() = findViewById(R.id.indicator)

val Activity.skip_onboarding: Button
    get() = findViewById(R.id.skip_onboarding)

val Activity.background_shade: View
    get() = findViewById(R.id.background_shade)
