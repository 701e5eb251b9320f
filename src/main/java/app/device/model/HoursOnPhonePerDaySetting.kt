/*
 * Holds the hours-on-phone-per-day value as text plus a lock flag; either may be null.
 */
package app.device.model

data class HoursOnPhonePerDaySetting(
    val value: String?,
    val locked: Boolean?,
)
