/*
 * Holds a nullable string setting plus nullable locked flag, with a snake_case label.
 */
package app.device.model

data class AnsweringCallAlert(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String = "Answering_call_alert(value=$value, locked=$locked)"
}
