/*
 * Holds the HD voice value as text plus a lock flag; either may be null.
 */
package app.device.model

data class HdVoiceSetting(
    val value: String?,
    val locked: Boolean?,
)
