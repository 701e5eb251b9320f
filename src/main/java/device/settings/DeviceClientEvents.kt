package device.settings

import com.microsoft.azure.sdk.iot.device.ConnectionStatusChangeContext
import com.microsoft.azure.sdk.iot.device.IotHubConnectionStatusChangeCallback
import com.microsoft.azure.sdk.iot.device.transport.IotHubConnectionStatus

/**
 * IotClient's view of its hub client's connection: a connect and a disconnect, with the cause the
 * client gives. Written from IotClient's connection callback.
 */
interface DeviceClientEvents : IotHubConnectionStatusChangeCallback {
    fun startConnection()

    fun endConnection(throwable: Throwable?)

    override fun onStatusChanged(context: ConnectionStatusChangeContext) {
        when (context.newStatus) {
            IotHubConnectionStatus.CONNECTED -> startConnection()
            IotHubConnectionStatus.DISCONNECTED -> endConnection(context.cause)
            else -> {}
        }
    }
}
