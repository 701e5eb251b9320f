/*
 * Holds a nullable string setting plus nullable locked flag, with a snake_case label.
 */
package app.device.model

data class OnlineIndicator(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String = "Online_indicator(value=$value, locked=$locked)"
}
