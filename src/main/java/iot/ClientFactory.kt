package iot

import com.jalbebex.miriza.cloud.CloudConfiguration
import com.jalbebex.miriza.cloud.InstanceProvider
import com.jalbebex.miriza.cloud.data.DeviceRegistered
import com.jalbebex.miriza.logger.LensLogger
import com.microsoft.azure.sdk.iot.device.DeviceClient
import com.microsoft.azure.sdk.iot.provisioning.device.ProvisioningDeviceClientStatus

/**
 * Makes IotClient's hub connection: the registered device is provisioned through the Device
 * Provisioning Service of the cloud configuration, and the hub it is assigned to gives the
 * connection string. Written from IotClient's calls.
 */
class ClientFactory(
    private val lensLogger: LensLogger,
    private val configuration: CloudConfiguration,
    private val instanceProvider: InstanceProvider,
) {
    /**
     * A failed or disabled enrolment throws the service's error, so no connection string is made.
     */
    fun registerDevice(device: DeviceRegistered): String {
        val result = instanceProvider.provideDpsRegistrationManager(
            lensLogger, device.deviceKey, device.deviceId, configuration.iotProvisioningHost, device.idScope
        ).authenticate()
        if (result.status != ProvisioningDeviceClientStatus.PROVISIONING_DEVICE_STATUS_ASSIGNED) {
            throw result.exception ?: IllegalStateException("IoT provisioning: ${result.status}")
        }
        return "HostName=${result.iothubUri};DeviceId=${device.deviceId};SharedAccessKey=${device.deviceKey}"
    }

    companion object {
        fun createDeviceClient(connectionString: String): DeviceClient =
            InstanceProvider().createIoTDeviceClient(connectionString)
    }
}
