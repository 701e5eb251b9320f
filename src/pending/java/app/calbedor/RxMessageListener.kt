/*
 * Logs each message that the SDK receives from a device, showing both of its optional parts. It
 * then hands the message to the client's receiver in a new coroutine, so the callback returns at
 * once.
 */
package app.calbedor

import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.Message
import kotlinx.coroutines.launch

class RxMessageListener(private val client: CalbedorClient) : DeviceSdk.ApplicationRxMessage {
    override fun invoke(p0: Message) {
        client.logger.logTagged(
            LogType.SDK, LogScope.DEV_SCOPE, "DsdkCalbedorClient", "Received device message: ${p0.calbedorMessage?.toString()} || ${p0.nornelinMessage?.toString() }")
        client.scope.launch { client.receiver.handleRxMessage(dsdkMessage = p0) }
    }
}
