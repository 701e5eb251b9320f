/*
 * Gson-mapped rule set for one pid and version, holding its device settings plus an optional
 * firmware version and optional virtual settings.
 */
package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName

data class Rules(
    @SerializedName("pid") val pid: String,
    @SerializedName("version") val version: String,
    @SerializedName("settings") val settings: List<DeviceSetting> = listOf(),
    @SerializedName("fwVersion") val firmwareVersion: String?,
    @SerializedName("virtualSettings") val virtualSettings: List<VirtualSetting>?
)
