/*
 * Holds a nullable string value and nullable locked flag, printed as Auto_answer_cradle.
 */
package app.device.model

data class AutoAnswerCradle(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String =
        "Auto_answer_cradle(value=$value, locked=$locked)"
}
