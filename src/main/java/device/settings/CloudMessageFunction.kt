/*
 * Wraps an IoT client as a one-argument callback and uses the client's Gson and logger as shared
 * state. The mode is fixed at construction, so an instance takes the same branch of invoke on
 * every call.
 */
package device.settings

import com.jalbebex.miriza.cloud.iot.data.CloudPushMessage
import com.jalbebex.miriza.cloud.iot.data.CloudPushMessageType
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import kotlin.jvm.functions.Function1
import com.microsoft.azure.sdk.iot.device.Message

/**
 * Mode 0 checks whether a pushed JSON message is a settings message;
 * any other mode logs a message received from the cloud and returns its body.
 */
class CloudMessageFunction(
    val client: IotClient,
    val mode: Int
) : Function1<Any?, Any?> {

    /**
     * The result type depends on mode: a Boolean for 0 and a String otherwise. An input of the
     * wrong type throws at the cast.
     */
    override fun invoke(messageObj: Any?): Any {
        when (mode) {
            0 -> {
                val json = messageObj as String
                val message = client.gson.fromJson(json, CloudPushMessage::class.java) as CloudPushMessage
                client.logger.logTagged(
                    LogType.SETTINGS, LogScope.USER_SCOPE, "Iot",
                    "subscribeToDevicePolicies -> check message for name: ${message.name}"
                )
                // Compared with ==, so a null name gives false instead of throwing; only an exact
                // match with the settings command yields true.
                return message.name == CloudPushMessageType.SETTINGS.command
            }
            else -> {
                // Other modes need a Message input.
                val message = messageObj as Message
                // Fields that this log line does not read from the message are written as literal
                // null.
                client.logger.logMessage(
                    LogType.IOT, LogScope.USER_SCOPE,
                    "IoT receiveMessage# messageFromCloud ={ userId = null, properties =  ${message.getProperties()} messageId = ${message.messageId}, componentName = null," + "connectionDeviceId = ${message.connectionDeviceId}" + ",connectionModuleId = ${message.connectionModuleId}" + ",correlatingMessageCallback = null" + ",creationTimeUTCString = null" + ",inputName = " + message.inputName + ",iotHubConnectionString = null" + " }"
                )
                // A message without a payload logs body = null but returns an empty string, so
                // callers never receive null from this branch.
                val body = if (message.getBytes() != null) {
                    String(message.getBytes(), Message.DEFAULT_IOTHUB_MESSAGE_CHARSET)
                } else {
                    null
                }
                client.logger.logMessage(LogType.IOT, LogScope.USER_SCOPE, "IoT receiveMessage# messageFromCloud body = $body")
                return body ?: ""
            }
        }
    }
}
