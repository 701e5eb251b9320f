/*
 * Holds the volume level indicators value as text plus a lock flag; either may be null.
 */
package app.device.model

data class VolumeLevelIndicatorsSetting(
    val value: String?,
    val locked: Boolean?,
)
