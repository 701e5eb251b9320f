/*
 * Holds one setting's nullable value and lock flag, printed as Mute_reminder_timing.
 */
package app.device3

data class MuteReminderTimingSetting(
  val value: String?,
  val locked: Boolean?,
) {
    override fun toString() = "Mute_reminder_timing(value=$value, locked=$locked)"
}
