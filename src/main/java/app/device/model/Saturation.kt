/*
 * Holds an optional saturation value and locked flag, printed by the default data class toString.
 */
package app.device.model

data class Saturation(
    val value: String?,
    val locked: Boolean?
)
