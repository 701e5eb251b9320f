/*
 * Pairs a raw response body with its contract state. Both fields are mutable and default to a null
 * body and DPS_REGISTRATION_UNKNOWN.
 */
package com.jalbebex.miriza.cloud.iot.dpsregistration.model

import com.microsoft.azure.sdk.iot.provisioning.device.internal.task.ContractState

data class ResponseData(
    var responseData: ByteArray? = null,
    var contractState: ContractState = ContractState.DPS_REGISTRATION_UNKNOWN
)
