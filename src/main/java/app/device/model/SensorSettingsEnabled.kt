/*
 * Holds an optional sensor settings enabled value and its locked flag.
 */
package app.device.model

data class SensorSettingsEnabled(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Sensor_settings_enabled(value=$value, locked=$locked)"
}
