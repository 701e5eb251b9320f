/*
 * Holds the audio quality value as text plus a lock flag; either may be null.
 */
package app.device.model

data class AudioQualitySetting(
    val value: String?,
    val locked: Boolean?,
)
