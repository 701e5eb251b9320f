/*
 * Holds the white balance value as text plus a lock flag; either may be null.
 */
package app.device.model

data class WhiteBalanceSetting(
    val value: String?,
    val locked: Boolean?,
)
