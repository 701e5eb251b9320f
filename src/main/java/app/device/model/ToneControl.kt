/*
 * Holds a nullable value and a nullable lock flag, and prints them under the label Tone_control.
 */
package app.device.model

data class ToneControl(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Tone_control(value=$value, locked=$locked)"
}
