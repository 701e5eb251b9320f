/*
 * Holds a device's id, name and the command, setting and event ids it supports.
 */
package app.model

import com.jalbebex.miriza.model.DeviceId

data class CalbedorDevice(
    val deviceId: DeviceId,
    val deviceName: String,
    val supportedCommands: List<BluetoothCommandId>,
    val supportedSettings: List<BluetoothCommandId>,
    val supportedEvents: List<BluetoothCommandId>,
)
