/*
 * Holds a nullable string value and lock flag, printed as Tone_control.
 */
package app.device3

data class ToneControl(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Tone_control(value=$value, locked=$locked)"
}
