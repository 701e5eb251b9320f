package com.jalbebex.miriza.cloud.iot.dpsregistration.model

import com.microsoft.azure.sdk.iot.provisioning.device.internal.exceptions.ProvisioningDeviceHubException
import com.microsoft.azure.sdk.iot.provisioning.device.ProvisioningDeviceClientStatus as RegistrationStatus

/**
 * Either iothubUri or exception may be null.
 */
data class RegistrationResult(
    val iothubUri: String?,
    val status: RegistrationStatus,
    val exception: ProvisioningDeviceHubException?
)
