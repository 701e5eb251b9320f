package app.model

/**
 * The Nornelin id of one command, setting or event that a device supports.
 */
data class BluetoothCommandId(val id: Int)
