/*
 * Holds the audio sensing value as text plus a lock flag; either may be null.
 */
package app.device.model

data class AudioSensingSetting(
    val value: String?,
    val locked: Boolean?,
)
