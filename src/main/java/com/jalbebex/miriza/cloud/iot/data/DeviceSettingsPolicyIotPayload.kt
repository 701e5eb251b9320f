/*
 * Groups target device IDs with settings input; lockedPolicies serializes under the JSON key
 * lockedCapabilities.
 */
package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName

data class DeviceSettingsPolicyIotPayload(
    @SerializedName("deviceIds") val deviceIds : List<String>,
    @SerializedName("lockedCapabilities") val lockedPolicies : ZooDataInput?,
    @SerializedName("input") val input : ZooDataInput
)
