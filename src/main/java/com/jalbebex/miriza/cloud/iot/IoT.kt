package com.jalbebex.miriza.cloud.iot

import com.google.gson.Gson
import com.jalbebex.miriza.cloud.CloudConfiguration
import com.jalbebex.miriza.cloud.InstanceProvider
import com.jalbebex.miriza.cloud.data.RegisterDeviceData
import com.jalbebex.miriza.cloud.iot.data.CloudMessage
import com.jalbebex.miriza.cloud.iot.data.PhoneData
import com.jalbebex.miriza.cloud.iot.data.createDeviceConfigRecord
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import com.microsoft.azure.sdk.iot.device.IotHubConnectionStatusChangeReason
import com.microsoft.azure.sdk.iot.device.Message
import com.microsoft.azure.sdk.iot.device.transport.IotHubConnectionStatus
import com.microsoft.azure.sdk.iot.provisioning.device.ProvisioningDeviceClientStatus
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The phone's IoT Hub identity: provisioned through the Device Provisioning Service with the key
 * the cloud gave at registration, then connected to the assigned hub for messages both ways.
 */
class IoT(
    private val lensLogger: LensLogger,
    private val iotCallback: IoTCallback,
    private val configuration: CloudConfiguration,
    private val phoneData: PhoneData,
    private val instanceProvider: InstanceProvider
) {
    private val connectionManager = IoTConnectionManager(lensLogger, instanceProvider)
    private var publicIpAddress = ""

    /**
     * The device id the cloud registered this phone under; empty until [startIoT].
     */
    var deviceId: String = ""
        private set

    /**
     * Emits the hub the phone is connected to. A known hub is used as it is; else the phone is
     * provisioned first, and a failed or disabled enrolment fails with the service's error.
     */
    fun startIoT(registerData: RegisterDeviceData, userId: String, publicIp: String, iotHubUri: String): Single<String> =
        Single.fromCallable {
            deviceId = registerData.deviceId
            publicIpAddress = publicIp
            val hubUri = iotHubUri.ifEmpty {
                val result = instanceProvider.provideDpsRegistrationManager(
                    lensLogger, registerData.deviceKey, registerData.deviceId,
                    configuration.iotProvisioningHost, registerData.idScope
                ).authenticate()
                lensLogger.writeDebugLog(LoggerType.CLOUD, "IoT provisioning status of $userId: ${result.status}")
                if (result.status != ProvisioningDeviceClientStatus.PROVISIONING_DEVICE_STATUS_ASSIGNED) {
                    throw result.exception ?: IllegalStateException("IoT provisioning: ${result.status}")
                }
                result.iothubUri!!
            }
            connectionManager.createConnectionString(hubUri, registerData.deviceId, registerData.deviceKey)
            val client = connectionManager.fetchHubClient() ?: throw IllegalStateException("IoT hub $hubUri not reached")
            // A connection the client gives up on is set up again from a fresh registration; the
            // app's own close (sign-out) is not, or the phone would be registered again.
            client.setConnectionStatusChangeCallback({ context ->
                if (context.newStatus == IotHubConnectionStatus.DISCONNECTED &&
                    context.newStatusReason != IotHubConnectionStatusChangeReason.CLIENT_CLOSE) iotCallback.onRecreate(null)
            }, null)
            hubUri
        }

    fun disconnect(): Completable = Completable.fromAction {
        connectionManager.disconnect()
        deviceId = ""
    }

    fun receiveMessage(): Observable<String> = connectionManager.iotMessagesSubject.map {
        String(it.bytes, Message.DEFAULT_IOTHUB_MESSAGE_CHARSET)
    }

    fun setPublicIpAddress(ipAddress: String) {
        publicIpAddress = ipAddress
    }

    fun sendPhoneMessages(cloudMessage: CloudMessage, macAddress: String) {
        cloudMessage.realip = publicIpAddress
        val message = Message(Gson().toJson(cloudMessage))
        message.setProperty("macAddress", macAddress)
        message.setProperty("model", phoneData.model)
        connectionManager.fetchHubClient()?.sendEventAsync(message, null, null)
            ?: lensLogger.writeDebugLog(LoggerType.CLOUD, "IoT not connected, message dropped")
    }

    fun sendDeviceConfigMessage(phoneId: String, deviceConfigMap: Map<String, String>): Completable =
        Completable.fromAction { sendPhoneMessages(createDeviceConfigRecord(phoneId, deviceConfigMap), phoneId) }
}
