/*
 * Handles the Azure IoT SDK's report on one sent message. Each callback lowers the IotClient's
 * unacknowledged count, logs the message id, the message's UTF-8 body and whether the send
 * succeeded, and may add the cloud message to the client's pendingMessages list.
 */
package device.settings

import com.microsoft.azure.sdk.iot.device.exceptions.IotHubClientException
import com.jalbebex.miriza.cloud.iot.data.CloudMessage
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.microsoft.azure.sdk.iot.device.Message
import com.microsoft.azure.sdk.iot.device.MessageSentCallback

/**
 * The IoT message-sent callback of one publish (client, message, cloud message): it logs the
 * outcome and keeps a failed message for a later send when savePending is set. Moved out of
 * CloudMessageSender, which held it together with a completion callback.
 */
class CommandResults : MessageSentCallback {
    /**
     * These are typed Any? and cast back in onMessageSent. The constructor accepts only IotClient,
     * Message and CloudMessage?, so the casts match.
     */
    val client: Any?
    val message: Any?
    val cloudMessage: Any?
    val savePending: Boolean

    constructor(client: IotClient, message: Message, cloudMessage: CloudMessage?, savePending: Boolean) {
        this.client = client
        this.message = message
        this.cloudMessage = cloudMessage
        this.savePending = savePending
    }

    override fun onMessageSent(sentMessage: Message?, e: IotHubClientException?, callbackContext: Any?) {
        val client = this.client as IotClient
        val message = this.message as Message
        val cloudMessage = this.cloudMessage as CloudMessage?
        client.unacknowledged.decrementAndGet()
        // The let always runs, so the send line and the outcome line are logged on every callback.
        message.messageId.let { messageId ->
            client.logger.logMessage(
                LogType.IOT, LogScope.USER_SCOPE,
                "IoT Sending message, frame $messageId,  messageToBeSent: ${cloudMessage?.javaClass?.simpleName}, message: ${String(message.getBytes(), Charsets.UTF_8)}"
            )
            if (e != null) {
                client.logger.logError(
                    LogScope.USER_SCOPE,
                    LogType.IOT,
                    "IoT sendMessage# failed to send message", e
                )
            } else {
                client.logger.logMessage(
                    LogType.IOT,
                    LogScope.USER_SCOPE,
                    "IoT sendMessage# message sent"
                )
            }
        }
        // The infix and binds tighter than &&, so a failed send is queued only when savePending is
        // set and cloudMessage is non-null. In any other case the failure is only logged.
        if ((e != null) and savePending && (cloudMessage != null)) {
            client.logger.logMessage(
                LogType.IOT, LogScope.USER_SCOPE,
                "IoT Saving message in pending list..."
            )
            client.pendingMessages.add(cloudMessage)
        }
    }
}
