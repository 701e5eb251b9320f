/*
 * Holds a nullable string value and nullable locked flag, printed as Auto_answer.
 */
package app.device.model

data class AutoAnswer(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String =
        "Auto_answer(value=$value, locked=$locked)"
}
