/*
 * Holds a nullable string setting plus nullable locked flag, with a snake_case label.
 */
package app.device.model

data class TrackingMode(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String = "Tracking_mode(value=$value, locked=$locked)"
}
