/*
 * Holds one setting's optional value and lock flag, printed as Mute_reminder_mode.
 */
package app.graphql

data class MuteReminderModeSetting(
  val value: String?,
  val locked: Boolean?
) {
  override fun toString(): String = "Mute_reminder_mode(value=$value, locked=$locked)"
}
