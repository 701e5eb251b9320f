/*
 * Holds a nullable setting value and lock flag, printed under the Mute_reminder_volume label.
 */
package app.graphql

data class MuteReminderVolumeSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String {
        return "Mute_reminder_volume(value=$value, locked=$locked)"
    }
}
