/*
 * Nullable boolean value and lock flag, printed as Battery_charging.
 */
package app.device3

data class BatteryChargingSetting (
		val value: Boolean?,
		val locked: Boolean?
) {
	override fun toString() : String = "Battery_charging(value=$value, locked=$locked)"
}
