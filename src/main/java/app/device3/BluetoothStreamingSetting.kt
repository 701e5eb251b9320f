/*
 * Holds one setting's nullable value and lock flag, printed as Bluetooth_streaming.
 */
package app.device3

data class BluetoothStreamingSetting(
  val value: String?,
  val locked: Boolean?,
) {
    override fun toString() = "Bluetooth_streaming(value=$value, locked=$locked)"
}
