/*
 * Pairs a nullable string value with its nullable lock flag.
 */
package app.device3

data class ConnectionIndication(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String {
        return "Connection_indication(value=$value, locked=$locked)"
    }
}
