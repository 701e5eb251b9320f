/*
 * Holds a nullable string value and nullable locked flag, printed as Increase_qd_headset_volume.
 */
package app.device.model

data class IncreaseQdHeadsetVolume(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String =
        "Increase_qd_headset_volume(value=$value, locked=$locked)"
}
