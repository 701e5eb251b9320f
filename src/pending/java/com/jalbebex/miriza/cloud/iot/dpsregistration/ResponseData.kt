/*
 * Mutable holder for raw provisioning response bytes and a contract state, which start as null and
 * DPS_REGISTRATION_UNKNOWN.
 */
package com.jalbebex.miriza.cloud.iot.dpsregistration

import com.microsoft.azure.sdk.iot.provisioning.device.internal.task.ContractState

data class ResponseData(var responseData: ByteArray? = null, var contractState: ContractState = ContractState.DPS_REGISTRATION_UNKNOWN)
