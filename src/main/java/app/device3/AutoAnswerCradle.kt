/*
 * Pairs a nullable string value with a nullable lock flag.
 */
package app.device3

data class AutoAnswerCradle(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String {
        return "Auto_answer_cradle(value=$value, locked=$locked)"
    }
}
