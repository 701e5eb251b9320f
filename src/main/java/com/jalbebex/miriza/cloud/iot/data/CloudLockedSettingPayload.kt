/*
 * Gson-serialized body that pairs an array of device IDs with one ZooDataInput.
 */
package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName

data class CloudLockedSettingPayload(
    @SerializedName("deviceIds")val deviceIds: Array<String>,
    @SerializedName("input")val input: ZooDataInput
)
