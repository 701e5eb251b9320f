/*
 * Holds a nullable string value and nullable locked flag, printed as Computer_ringtone.
 */
package app.device.model

data class ComputerRingtone(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String =
        "Computer_ringtone(value=$value, locked=$locked)"
}
