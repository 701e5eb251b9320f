/*
 * Holds the hold reminder value as text plus a lock flag; either may be null.
 */
package app.device.model

data class HoldReminderSetting(
    val value: String?,
    val locked: Boolean?,
)
