/*
 * Holds an optional battery charging flag and whether the setting is locked.
 */
package app.device.model

data class BatteryCharging(
    val value: Boolean?,
    val locked: Boolean?
) {
    override fun toString(): String = "Battery_charging(value=$value, locked=$locked)"
}
