/*
 * Holds a nullable string setting plus nullable locked flag, with a snake_case label.
 */
package app.device.model

data class CameraMovement(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String = "Camera_movement(value=$value, locked=$locked)"
}
