/*
 * Holds the color value as text plus a lock flag; either may be null.
 */
package app.device.model

data class ColorSetting(
    val value: String?,
    val locked: Boolean?,
)
