/*
 * Holds a nullable string value and nullable locked flag, printed as Independent_volume_control.
 */
package app.device.model

data class IndependentVolumeControl(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String =
        "Independent_volume_control(value=$value, locked=$locked)"
}
