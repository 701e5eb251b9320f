/*
 * Setting value with a lock flag, printed under the name Battery_level.
 */
package app.graphql

data class BatteryLevelSetting(
    val value: Double?,
    val locked: Boolean?
) {
    override fun toString(): String = "Battery_level(value=$value, locked=$locked)"
}
