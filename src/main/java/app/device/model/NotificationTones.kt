/*
 * Holds a nullable string setting plus nullable locked flag, with a snake_case label.
 */
package app.device.model

data class NotificationTones(
    val value: String?,
    val locked: Boolean?,
) {
    override fun toString(): String = "Notification_tones(value=$value, locked=$locked)"
}
