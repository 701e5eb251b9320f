/*
 * Holds one setting's nullable string value and nullable lock flag.
 */
package app.device3

data class AutoAnswer(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String {
        return "Auto_answer(value=$value, locked=$locked)"
    }
}
