/*
 * Holds the participant count as text plus a lock flag; either may be null.
 */
package app.device.model

data class ParticipantCountSetting(
    val value: String?,
    val locked: Boolean?,
)
