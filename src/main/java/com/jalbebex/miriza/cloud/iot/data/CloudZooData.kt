package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only batteryLevel and batteryCharging may be null; every other field is required. Settings
 * without options are dropped in createZooEntityUpdate.
 */
data class CloudZooData(
    @c_2("genes") val genes: String,
    @c_2("tattoo") val tattoo: String,
    @c_2("devicePid") val devicePid: Int,
    @c_2("deviceSoftwareVersion") val deviceSoftwareVersion: String,
    @c_2("isOnline") val isOnline: Boolean,
    @c_2("batteryLevel") val batteryLevel: Int?,
    @c_2("batteryCharging") val batteryCharging: Boolean?,
    @c_2("deviceSettingsList") val deviceSettingsList: List<CloudDeviceSetting>,
)
