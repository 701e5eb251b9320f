package app.device3

data class ClearTrustedDevicesSetting(
    val value: String?,
    val locked: Boolean? //Whether this setting is locked
) {
    /**
     * The label uses the snake_case setting name, not the class name.
     */
    override fun toString(): String = "Clear_trusted_devices(value=$value, locked=$locked)"
}
