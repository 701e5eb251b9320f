/*
 * Holds a nullable boolean value and lock flag, printed as Focus_auto_enabled.
 */
package app.device3

data class FocusAutoEnabled(
    val value: Boolean?,
    val locked: Boolean?
) {
    override fun toString(): String = "Focus_auto_enabled(value=$value, locked=$locked)"
}
