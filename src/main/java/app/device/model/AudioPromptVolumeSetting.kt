/*
 * Holds the audio prompt volume as text plus a lock flag; either may be null.
 */
package app.device.model

data class AudioPromptVolumeSetting(
    val value: String?,
    val locked: Boolean?,
)
