/*
 * Holds the computer audio bandwidth as text plus a lock flag; either may be null.
 */
package app.device.model

data class ComputerAudioBandwidthSetting(
    val value: String?,
    val locked: Boolean?,
)
