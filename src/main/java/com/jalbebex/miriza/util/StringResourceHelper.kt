/*
 * Holds localized strings that are read once from the context's resources at construction, so an
 * existing instance keeps the values it read even if the locale changes later.
 */
package com.jalbebex.miriza.util

import android.content.Context
import com.jalbebex.miriza.R

class StringResourceHelper(private val context: Context) {
    val updateNeeded = context.getString(R.string.update_needed)
    val currentAvailableVersion = context.getString(R.string.current_available_version)
    val update = context.getString(R.string.update)
    val deviceUpToDate = context.getString(R.string.device_up_to_date)
    val softwareVersion = context.getString(R.string.software_version)
    /**
     * AddressHelper uses unknown as its fallback text and nearAddress as a format string with one
     * argument.
     */
    val unknown = context.getString(R.string.unknown)
    val nearAddress = context.getString(R.string.near_address)
}
