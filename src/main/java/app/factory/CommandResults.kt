package app.factory

import com.jalbebex.miriza.model.DeviceId
import kotlinx.coroutines.Dispatchers
import logging.LogDispatcher
import transport.TransportFactory
import transport.bluetooth.BluetoothConnection

/**
 * The headset client's transport factory (binding 25). It keeps the provider that built it, and
 * builds each Bluetooth transport from the graph's adapter and logger, read through [delegate]'s
 * appComponent.
 */
internal class CommandResults(@JvmField val delegate: ProviderFactory) : TransportFactory {
    override fun create(deviceId: DeviceId, port: Int, deviceName: String?): BluetoothConnection {
        val appComponent = delegate.appComponent
        return BluetoothConnection(
            deviceId,
            port,
            deviceName,
            appComponent.bluetoothAdapter(),
            appComponent.loggerProvider.get() as LogDispatcher,
            Dispatchers.Main
        )
    }
}
