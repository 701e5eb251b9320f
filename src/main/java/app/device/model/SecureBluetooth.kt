/*
 * Holds an optional secure bluetooth value and its optional locked flag.
 */
package app.device.model

data class SecureBluetooth(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Secure_bluetooth(value=$value, locked=$locked)"
}
