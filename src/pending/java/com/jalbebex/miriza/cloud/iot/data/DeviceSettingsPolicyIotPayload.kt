package com.jalbebex.miriza.cloud.iot.data

import vd.SerializedName

/**
 * Annotated name lockedCapabilities differs from property lockedPolicies; only lockedPolicies is
 * nullable.
 */
data class DeviceSettingsPolicyIotPayload(
    @SerializedName("deviceIds") val deviceIds : List<String>,
    @SerializedName("lockedCapabilities") val lockedPolicies : ZooDataInput?,
    @SerializedName("input") val input : ZooDataInput
)
