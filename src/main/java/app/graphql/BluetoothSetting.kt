/*
 * Setting value with a lock flag, printed under the name Bluetooth.
 */
package app.graphql

data class BluetoothSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Bluetooth(value=$value, locked=$locked)"
}
