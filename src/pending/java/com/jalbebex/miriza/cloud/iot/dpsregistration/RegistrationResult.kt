package com.jalbebex.miriza.cloud.iot.dpsregistration

import com.microsoft.azure.sdk.iot.provisioning.device.internal.exceptions.ProvisioningDeviceHubException
import com.microsoft.azure.sdk.iot.provisioning.device.ProvisioningDeviceClientStatus as a_2

/**
 * Status is always set; the URI and the exception may be null.
 */
data class RegistrationResult(
    val iothubUri: String?, val status: a_2, val exception: ProvisioningDeviceHubException?)
