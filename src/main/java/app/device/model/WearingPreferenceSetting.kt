/*
 * Holds the wearing preference as text plus a lock flag; either may be null.
 */
package app.device.model

data class WearingPreferenceSetting(
    val value: String?,
    val locked: Boolean?,
)
