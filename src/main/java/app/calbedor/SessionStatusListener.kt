/*
 * Turns the SDK's session status callback into a call on the client. It logs every field it
 * receives and drops reports that have no address. Otherwise it passes the address, status and the
 * supported command, setting and event lists to the client's handler.
 */
package app.calbedor

import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.SessionStatusCode
import kotlinx.coroutines.launch
import app.calbedor.DsdkCalbedorClient as CalbedorClient

internal class SessionStatusListener(private val client: CalbedorClient) : DeviceSdk.ApplicationSessionStatus {
    override fun invoke(
        address: ByteArray,
        sessionStatusCode: SessionStatusCode,
        version: Byte,
        supportedCommands: UShortArray?,
        supportedSettings: UShortArray?,
        supportedEvents: UShortArray?,
        eligiblePorts: UByteArray?
    ) {
        // Address bytes are printed as decimal values with no separator, so [1, 23] appears as
        // "123".
        client.lensLogger.logTagged(
            logType = LogType.SDK,
            logScope = LogScope.DEV_SCOPE,
            tag = "DsdkCalbedorClient",
            message = "Received session status: " +
                    "address: ${address.joinToString("")}, " +
                    "sessionStatusCode: $sessionStatusCode, " +
                    "version: $version, " +
                    "supportedCommands: $supportedCommands, " +
                    "supportedSettings: $supportedSettings, " +
                    "supportedEvents: $supportedEvents, " +
                    "eligiblePorts: $eligiblePorts"
        )
        // An empty address is logged as an error with no throwable attached, and the client's
        // handler is never called for it.
        if (address.isEmpty()) {
            client.lensLogger.logThrowableTagged(
                logType = LogType.SDK,
                logScope = LogScope.DEV_SCOPE,
                tag = "DsdkCalbedorClient",
                message = "Address is empty",
                e = null
            )
        } else {
            // The handler runs in a new coroutine on the client's scope, so this callback returns
            // without waiting; version and eligiblePorts are logged here but not forwarded.
            client.coroutinesScope.launch {
                client.handleSessionStatus(
                    address = address,
                    sessionStatusCode = sessionStatusCode,
                    supportedCommands = supportedCommands,
                    supportedSettings = supportedSettings,
                    supportedEvents = supportedEvents
                )
            }
        }
    }
}
