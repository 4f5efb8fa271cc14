/*
 * Write-only Int property delegate that sets a RatingBar's rating as a float; the bar is looked up
 * by id on the first assignment and then cached.
 */
package com.syrerex.igrill.utils

import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class RatingBarDelegate(private val activity: AppCompatActivity,
                        private val viewId: Int) {

    private val ratingBar: RatingBar by lazy { activity.findViewById(viewId) as RatingBar }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, rating: Int)  {
        ratingBar.rating = rating.toFloat()
    }
}
