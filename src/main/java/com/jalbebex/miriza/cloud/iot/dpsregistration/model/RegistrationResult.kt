/*
 * Carries one provisioning outcome as an immutable value: the nullable IoT hub URI, the client
 * status and any hub exception raised.
 */
package com.jalbebex.miriza.cloud.iot.dpsregistration.model

import com.microsoft.azure.sdk.iot.provisioning.device.internal.exceptions.ProvisioningDeviceHubException
import com.microsoft.azure.sdk.iot.provisioning.device.ProvisioningDeviceClientStatus

data class RegistrationResult(
    val iothubUri: String?,
    val status: ProvisioningDeviceClientStatus,
    val exception: ProvisioningDeviceHubException?
)
