/*
 * Routes the SDK's report of a sub device connection change to the client's receiver. The first
 * address byte is matched against each transport's channel to find the device id, and the
 * remaining bytes are parsed as the sub device address. The status is always logged but is
 * forwarded only when a device id was found and the sub address passes both checks below.
 */
package app.calbedor

import app.quickguide.fromBytes
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.poly.devicesdk.ConnectionStatus
import com.poly.devicesdk.DeviceSdk
import kotlinx.coroutines.launch

class ConnectedDeviceStatusListener(private val client: CalbedorClient) :
    DeviceSdk.ApplicationConnectedDeviceStatus {
    override fun invoke(address: ByteArray, connectionStatus: ConnectionStatus) {
        client.logger.logMessage(
            type = LogType.SDK,
            logScope = LogScope.DEV_SCOPE,
            tag = "DsdkCalbedorClient",
            message = "Received sub device port status: $connectionStatus"
        )
        // get device id from transports by channel, which is coded as first byte of address
        val deviceId = client.transports
            .toList()
            .firstOrNull { address.isNotEmpty() && it.second.channel == address[0] }
            ?.first
        // Handling goes on only when the parsed sub address reports isValid as false; otherwise
        // the report ends after logging.
        CalbedorAddress.fromBytes(address.dropFirstByte())
            .takeIf { !it.isValid }
            ?.let { subDeviceAddress ->
                if (deviceId != null) {
                    // Only sub device addresses whose bytes after the first one are all 0 are handled.
                    val dropFirstByteFromSubAddress = subDeviceAddress.payload.drop(1)
                    // Given a sub address payload [5, 0, 0], dropping the first byte leaves [0, 0]
                    // and the status is handled, while [5, 1, 0] is ignored.
                    if (!dropFirstByteFromSubAddress.any { it != 0.toByte() }) {
                        // Launched on the client's scope so this callback returns before the
                        // receiver finishes.
                        client.scope.launch {
                            client.receiver.handleSubDevicePortStatus(
                                deviceId = deviceId,
                                subDeviceAddress = subDeviceAddress,
                                connectionStatus = connectionStatus
                            )
                        }
                    }
                }
            }
    }
}
