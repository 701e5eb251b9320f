package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName as c_2

/**
 * settings falls back to an empty list; firmwareVersion and virtualSettings may be null.
 */
data class Rules(
    @c_2("pid") val pid: String,
    @c_2("version") val version: String,
    @c_2("settings") val settings: List<DeviceSetting> = listOf(),
    @c_2("fwVersion") val firmwareVersion: String?,
    @c_2("virtualSettings") val virtualSettings: List<VirtualSetting>?
)
