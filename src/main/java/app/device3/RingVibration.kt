/*
 * Pairs a nullable string value with a nullable lock flag.
 */
package app.device3

data class RingVibration(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String {
        return "Ring_vibration(value=$value, locked=$locked)"
    }
}
