/*
 * Holds one setting's nullable value and lock flag, printed as Mute_off_alert.
 */
package app.device3

data class MuteOffAlertSetting(
  val value: String?,
  val locked: Boolean?,
) {
    override fun toString() = "Mute_off_alert(value=$value, locked=$locked)"
}
