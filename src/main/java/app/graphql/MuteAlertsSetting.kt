/*
 * Setting value with a lock flag, printed under the name Mute_alerts.
 */
package app.graphql

data class MuteAlertsSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Mute_alerts(value=$value, locked=$locked)"
}
