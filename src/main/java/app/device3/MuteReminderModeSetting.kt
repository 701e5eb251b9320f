/*
 * Holds one setting's nullable value and lock flag, printed as Mute_reminder_mode.
 */
package app.device3

data class MuteReminderModeSetting(
  val value: String?,
  val locked: Boolean?,
) {
    override fun toString() = "Mute_reminder_mode(value=$value, locked=$locked)"
}
