/*
 * Keeps a nullable string value together with a nullable lock flag.
 */
package app.device3

data class Hue(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String {
        return "Hue(value=$value, locked=$locked)"
    }
}
