/*
 * Holds a nullable string setting plus nullable locked flag, with a snake_case label.
 */
package app.device.model

data class OnscreenDisplay(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String = "Onscreen_display(value=$value, locked=$locked)"
}
