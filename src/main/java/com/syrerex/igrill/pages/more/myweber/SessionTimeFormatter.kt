/*
 * Formats a Date as one session label by inserting its medium date and time into the
 * grill_session_date_time string. Both formats are taken from the context's locale and clock
 * settings once, at construction.
 */
package com.syrerex.igrill.pages.more.myweber

import android.content.Context
import com.syrerex.igrill.R
import java.text.DateFormat
import java.util.Date

class SessionTimeFormatter(private val context: Context) {

    private val dateFormat: DateFormat
    private val timeFormat: DateFormat

    init {
        dateFormat = android.text.format.DateFormat.getMediumDateFormat(context)
        timeFormat = android.text.format.DateFormat.getTimeFormat(context)
    }

    fun formatSessionTime(date: Date): String {
        return context.getString(R.string.grill_session_date_time, dateFormat.format(date), timeFormat.format(date));
    }

}
