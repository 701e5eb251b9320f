/*
 * Holds one setting's optional value and lock flag, printed as Bluetooth_streaming.
 */
package app.graphql

data class BluetoothStreamingSetting(
  val value: String?,
  val locked: Boolean?
) {
  override fun toString(): String = "Bluetooth_streaming(value=$value, locked=$locked)"
}
