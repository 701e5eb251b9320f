/*
 * Holds a nullable string value and nullable locked flag, printed as Computer_volume.
 */
package app.device.model

data class ComputerVolume(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String =
        "Computer_volume(value=$value, locked=$locked)"
}
