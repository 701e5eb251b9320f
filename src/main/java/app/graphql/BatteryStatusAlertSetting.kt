/*
 * Setting value with a lock flag, printed under the name Battery_status_alert.
 */
package app.graphql

data class BatteryStatusAlertSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Battery_status_alert(value=$value, locked=$locked)"
}
