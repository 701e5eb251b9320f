/*
 * Holds a nullable string value and nullable locked flag, printed as Ring_vibration.
 */
package app.device.model

data class RingVibration(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String =
        "Ring_vibration(value=$value, locked=$locked)"
}
