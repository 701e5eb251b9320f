package com.jalbebex.miriza.cloud.iot.dpsregistration

import com.microsoft.azure.sdk.iot.provisioning.device.internal.task.ContractState as a_2

/**
 * Starts with no bytes and DPS_REGISTRATION_UNKNOWN; the ByteArray compares by reference.
 */
data class ResponseData(var responseData: ByteArray? = null, var contractState: a_2 = a_2.DPS_REGISTRATION_UNKNOWN)
