package app.graphql

/**
 * Data class for system settings info
 *
 * @property value - setting value
 * @property locked - setting locked status
 */
data class SensorSettingsEnabled(
    val value: String?,
    val locked: Boolean?,
) {
    /**
     * Label differs from the class name; null fields print as "null".
     */
    override fun toString() = "Sensor_settings_enabled(" +
        "value=$value, " +
        "locked=$locked" +
        ")"
}
