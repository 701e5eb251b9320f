/*
 * Carries one nullable string value and its nullable lock flag.
 */
package app.device3

data class ComputerRingtone(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String {
        return "Computer_ringtone(value=$value, locked=$locked)"
    }
}
