package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Array properties compare by reference in the generated equals and hashCode.
 */
data class CloudLockedSettingPayload(
    @c_2("deviceIds")val deviceIds: Array<String>,
    @c_2("input")val input: ZooDataInput
)
