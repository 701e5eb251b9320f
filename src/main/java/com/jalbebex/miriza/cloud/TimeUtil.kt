/*
 * Formats the device's current UTC offset as a signed "HH:MM" string. The minute input counts
 * positive west of UTC.
 */
package com.jalbebex.miriza.cloud

import java.util.Calendar
import kotlin.math.abs
import kotlin.math.floor

object TimeUtil {
    fun getUTCOffsetFromTimezoneOffset(): String {
        val timezoneOffsetMinutes = timezoneOffset()
        return getUTCOffsetFromTimezoneOffset(timezoneOffsetMinutes)
    }

    fun getUTCOffsetFromTimezoneOffset(timezoneOffset: Int): String {
        val minutes = timezoneOffset
        // Positive minutes mean behind UTC, so 300 formats as -05:00, and 0 gives +00:00.
        val sign = if (minutes > 0) "-" else "+"
        val absMinutes = abs(minutes)
        return sign + pad(floor(absMinutes.toDouble() / 60).toInt()) + ":" + pad(absMinutes % 60)
    }

    private fun pad(n: Int): String {
        return if (n < 10) "0$n" else "$n"
    }

    private fun timezoneOffset(): Int {
        val c = Calendar.getInstance()
        // The zone and DST offsets in milliseconds are negated and turned into minutes, so
        // UTC+5:30 gives -330.
        return -(c[Calendar.ZONE_OFFSET] + c[Calendar.DST_OFFSET]) / 60000
    }
}
