/*
 * Holds a nullable string setting plus nullable locked flag, with a snake_case label.
 */
package app.device.model

data class FrameSize(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String = "Frame_size(value=$value, locked=$locked)"
}
