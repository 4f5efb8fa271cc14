/*
 * Write-only property delegate that puts each assigned string into an EditText, which is looked up
 * by id on the first assignment and then cached.
 */
package com.syrerex.igrill.utils

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class EditTextDelegate(private val activity: AppCompatActivity,
                       private val viewId: Int) {

    private val editText: EditText by lazy { activity.findViewById(viewId) as EditText }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String) =
            editText.setText(value)
}
