/*
 * Nullable string value and lock flag, printed as Secure_bluetooth.
 */
package app.device3

data class SecureBluetoothSetting (
		val value: String?,
		val locked: Boolean?
) {
	override fun toString() : String = "Secure_bluetooth(value=$value, locked=$locked)"
}
