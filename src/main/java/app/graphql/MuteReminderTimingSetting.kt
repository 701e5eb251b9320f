/*
 * Holds one setting's optional value and lock flag, printed as Mute_reminder_timing.
 */
package app.graphql

data class MuteReminderTimingSetting(
  val value: String?,
  val locked: Boolean?
) {
  override fun toString(): String = "Mute_reminder_timing(value=$value, locked=$locked)"
}
