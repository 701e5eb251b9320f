/*
 * Builds a log-name prefix from a date: day, full month name in the default locale and year,
 * joined by underscores, with a trailing underscore.
 */
package com.jalbebex.miriza.util

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateMapper {

    @SuppressLint("SimpleDateFormat")
    fun logNameTimeStamp(date: Date): String {
        val formatter = SimpleDateFormat("dd_MMMM_yyyy_", Locale.getDefault())
        return formatter.format(date)
    }
}
