/*
 * Nullable string value and lock flag, printed as Sensor_settings_enabled.
 */
package app.device3

data class SensorSettingsEnabledSetting (
		val value: String?,
		val locked: Boolean?
) {
	override fun toString() : String = "Sensor_settings_enabled(value=$value, locked=$locked)"
}
