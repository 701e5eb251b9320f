/*
 * Bundles one Azure IoT device provisioning outcome: the client status, a nullable hub URI and a
 * nullable hub exception.
 */
package com.jalbebex.miriza.cloud.iot.dpsregistration

import com.microsoft.azure.sdk.iot.provisioning.device.internal.exceptions.ProvisioningDeviceHubException
import com.microsoft.azure.sdk.iot.provisioning.device.ProvisioningDeviceClientStatus

data class RegistrationResult(
    val iothubUri: String?, val status: ProvisioningDeviceClientStatus, val exception: ProvisioningDeviceHubException?)
