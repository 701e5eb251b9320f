/*
 * Receives each decoded packet from the device SDK as a callback and only writes it as one info
 * line to the client's logger, tagged for the SDK development scope.
 */
package app.calbedor

import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.Message
import app.calbedor.DsdkCalbedorClient as CalbedorClient

internal class LogDecodedPacketListener(
    private val client: CalbedorClient
) : DeviceSdk.ApplicationLogDecodedPacket {
    override fun invoke(payload: Message) {
        // Either part of the message may be null, and the template then prints "null" in its
        // place.
        client.lensLogger.logInfoTagged(
            logType = LogType.SDK,
            logScope = LogScope.DEV_SCOPE,
            tag = "DsdkCalbedorClient",
            message = "DSDK decoded message: " +
                    "br: ${payload.calbedorMessage?.toString()}, " +
                    "nornelin: ${payload.nornelinMessage?.toString()}"
        )
    }
}
