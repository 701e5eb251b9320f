/*
 * Pairs a nullable Boolean setting with a nullable locked flag, printed in snake_case.
 */
package app.device.model

data class FocusAutoEnabled(
    val value: Boolean?,
    val locked: Boolean?,
) {
    override fun toString(): String = "Focus_auto_enabled(value=$value, locked=$locked)"
}
