/*
 * Reacts to the SDK's port availability callback by opening an initiator session on a port that
 * has just become available. The port is matched against each transport's channel to find the
 * device id. When the session can't be opened, the client unbonds that device in a coroutine.
 */
package app.calbedor

import app.quickguide.forPort
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.ReturnCode
import kotlinx.coroutines.launch

class PortAvailabilityListener(private val client: CalbedorClient) :
    DeviceSdk.ApplicationPortAvailability {
    override fun invoke(port: Byte, available: Boolean) {
        client.logger.logMessage(
            type = LogType.SDK,
            logScope = LogScope.DEV_SCOPE,
            tag = "DsdkCalbedorClient",
            message = "DSDK port availability changed, port: $port, available: $available"
        )
        // A port that becomes unavailable is only logged; nothing is closed here.
        if (available) {
            // get device id from transports by port.
            val deviceId = client.transports.values.firstOrNull { it.channel == port }?.deviceId
            // With no matching transport, no session is opened, so the error is logged and the
            // callback returns.
            if (deviceId == null) {
                client.logger.logThrowable(
                    logScope = LogScope.DEV_SCOPE,
                    logType = LogType.SDK,
                    message = "Couldn't find transport with port: $port"
                )
                return
            }

            // Open a session for the port that became available.
            client.logger.logMessage(
                type = LogType.SDK,
                logScope = LogScope.DEV_SCOPE,
                tag = "DsdkCalbedorClient",
                message = "Opening DSDK session for: ${deviceId.uuid}, port: $port"
            )
            // The session address is built from the port alone, and any return code other than OK
            // counts as a failure.
            val result = client.deviceSdk.openInitiatorSession(CalbedorAddress.forPort(port).value)
            if (result != ReturnCode.OK) {
                client.logger.logThrowableTagged(
                    logType = LogType.SDK,
                    logScope = LogScope.DEV_SCOPE,
                    tag = "DsdkCalbedorClient",
                    message = "Failed to open session for ${deviceId.uuid}, result: $result"
                )
                // Unbonding is suspended work, so it runs on the client's scope and this callback
                // returns before it finishes.
                client.scope.launch {
                    client.unbond(deviceId = deviceId)
                }
            }
        }
    }
}
