/*
 * Setting value with a lock flag, printed under the name Mute_alert_type.
 */
package app.graphql

data class MuteAlertTypeSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Mute_alert_type(value=$value, locked=$locked)"
}
