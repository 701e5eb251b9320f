/*
 * Holds the secure Bluetooth setting's value and lock flag, printed as Secure_bluetooth.
 */
package app.graphql

data class SecureBluetoothSetting(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Secure_bluetooth(value=$value, locked=$locked)"
}
