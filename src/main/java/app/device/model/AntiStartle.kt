/*
 * Holds a nullable string setting plus nullable locked flag, with a snake_case label.
 */
package app.device.model

data class AntiStartle(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String = "Anti_startle(value=$value, locked=$locked)"
}
