/*
 * Formats dates as month/day/year with Android DateFormat, and formatCurrentDate applies this to
 * the current system time.
 */
package com.jalbebex.miriza.util

import android.text.format.DateFormat
import java.util.Date

object Time {
    fun formatDate(date: Date): String {
        return DateFormat.format("MM/dd/yyyy", date).toString()
    }

    fun formatCurrentDate(): String {
        val date = Date()
        return formatDate(date)
    }
}
