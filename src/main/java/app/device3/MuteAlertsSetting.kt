/*
 * Holds one setting's nullable value and lock flag, printed as Mute_alerts.
 */
package app.device3

data class MuteAlertsSetting(
  val value: String?,
  val locked: Boolean?,
) {
    override fun toString() = "Mute_alerts(value=$value, locked=$locked)"
}
