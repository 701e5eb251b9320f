/*
 * Holds one setting's nullable value and lock flag, printed as Bluetooth.
 */
package app.device3

data class BluetoothSetting(
  val value: String?,
  val locked: Boolean?,
) {
    override fun toString() = "Bluetooth(value=$value, locked=$locked)"
}
