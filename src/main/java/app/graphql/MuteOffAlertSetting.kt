/*
 * Holds one setting's optional value and lock flag, printed as Mute_off_alert.
 */
package app.graphql

data class MuteOffAlertSetting(
  val value: String?,
  val locked: Boolean?
) {
  override fun toString(): String = "Mute_off_alert(value=$value, locked=$locked)"
}
