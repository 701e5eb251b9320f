/*
 * Keeps one lazily created Azure IoT Hub DeviceClient built from a stored connection string.
 * createConnectionString must run before fetchHubClient, which opens the client and registers this
 * object as its cloud-to-device message callback. Each non-null incoming message is pushed into
 * iotMessagesSubject. disconnect closes and clears both the client and the string, so a new
 * connection string is needed before reconnecting. setTwinProperty reports key-value pairs through
 * whichever client is currently cached.
 */
package com.jalbebex.miriza.cloud.iot

import com.microsoft.azure.sdk.iot.device.DeviceClient
import com.microsoft.azure.sdk.iot.device.IotHubMessageResult
import com.microsoft.azure.sdk.iot.device.Message
import com.microsoft.azure.sdk.iot.device.MessageCallback
import com.microsoft.azure.sdk.iot.device.exceptions.IotHubClientException
import com.jalbebex.miriza.cloud.InstanceProvider
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import io.reactivex.subjects.PublishSubject
import java.io.IOException

class IoTConnectionManager(
        private val lensLogger: LensLogger,
        private val instanceProvider: InstanceProvider
) : MessageCallback {
    /**
     * This stays null until fetchHubClient succeeds, and is reset by a failed creation or by
     * disconnect.
     */
    private var hubClient: DeviceClient? = null
    private var connectionString: String? = null

    /**
     * A PublishSubject delivers each message only to observers already subscribed when it arrives.
     */
    val iotMessagesSubject: PublishSubject<Message> = instanceProvider.createCloudMessageSubject()

    /**
     * This overwrites any earlier string but leaves an existing client in place, so a new string
     * only takes effect after disconnect.
     */
    fun createConnectionString(iotHubUri: String?, phoneId: String, deviceKey: String): String {
        connectionString = "HostName=$iotHubUri;DeviceId=$phoneId;SharedAccessKey=$deviceKey"

        return connectionString as String
    }

    @Throws(IOException::class, IotHubClientException::class)
    fun fetchHubClient(): DeviceClient? {
        // A cached client is returned as is. A missing or blank connection string yields null
        // without throwing.
        if (hubClient == null) {
            when (connectionString) {
                null -> hubClient = null
                else -> when {
                    connectionString!!.trim().isEmpty() -> hubClient = null
                    else -> try {
                        hubClient = instanceProvider.createIoTDeviceClient(connectionString)

                        hubClient?.open(false)
                        hubClient?.setMessageCallback(this, null)

                        lensLogger.writeDebugLog(LoggerType.CLOUD, "IoT created new deviceClient")
                    } catch (e: Exception) {
                        lensLogger.writeErrorLog(LoggerType.CLOUD, "IoT error making deviceClient, error: ${e.message ?: ""}")

                        try {
                            hubClient?.close()
                        } catch (ignored: Exception) {
                        }
                        hubClient = null

                        when (e) {
                            is IotHubClientException -> throw e
                            else -> return null
                        }
                    }
                }
            }
        }

        return hubClient
    }

    fun disconnect() {
        // With the string cleared, fetchHubClient returns null until createConnectionString runs
        // again.
        hubClient?.close()

        connectionString = null
        hubClient = null
    }

    override fun onCloudToDeviceMessageReceived(message: Message?, callbackContext: Any?): IotHubMessageResult {
        // A null message is rejected and never reaches the subject.
        if (message == null) {
            lensLogger.writeErrorLog(LoggerType.CLOUD, "IoT Received null message from cloud")
            return IotHubMessageResult.REJECT
        }

        iotMessagesSubject.onNext(message)

        // The payload is decoded with the SDK's default message charset, and only for this log
        // line.
        lensLogger.writeDebugLog(LoggerType.CLOUD, "IoT Received message from hub: ${String(message.bytes, Message.DEFAULT_IOTHUB_MESSAGE_CHARSET)}")

        return IotHubMessageResult.COMPLETE
    }

    @Throws(IotHubClientException::class, InterruptedException::class)
    fun setTwinProperty(propertyKey: String, propertyValue: String) {
        // The callback copies the same key and value into the twin's reported properties whenever
        // desired properties arrive. Without a client, the whole method does nothing.
        hubClient?.subscribeToDesiredProperties({ twin, _ ->
            twin.reportedProperties?.put(propertyKey, propertyValue)
        }, null)
        // The key is also written into the current reported properties, which are sent to the hub
        // straight away.
        hubClient?.twin?.reportedProperties?.let { reported ->
            reported[propertyKey] = propertyValue
            hubClient?.updateReportedProperties(reported)
        }
    }
}
