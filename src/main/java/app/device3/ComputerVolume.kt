/*
 * Holds a nullable string value plus a nullable lock flag.
 */
package app.device3

data class ComputerVolume(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String {
        return "Computer_volume(value=$value, locked=$locked)"
    }
}
