/*
 * Gson-mapped grouping of device ids with the locked settings that go with them.
 */
package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName

data class DeviceLockedSettings(
    @SerializedName("deviceIds")
    val deviceIds: List<String>,
    @SerializedName("lockedSettings")
    val lockedSettings: List<CloudLockedSetting>,
)
