package transport

import com.jalbebex.miriza.model.DeviceId
import transport.bluetooth.BluetoothConnection

/**
 * Builds the headset client's Bluetooth transport for one device on one port; the graph's factory
 * (binding 25) gives it the app's Bluetooth adapter and logger.
 */
internal fun interface TransportFactory {
    fun create(deviceId: DeviceId, port: Int, deviceName: String?): BluetoothConnection
}
