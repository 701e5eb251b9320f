/*
 * Carries a nullable string value and a nullable lock flag.
 */
package app.device3

data class Range(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String {
        return "Range(value=$value, locked=$locked)"
    }
}
