/*
 * Holds one device's state and settings as Gson maps them from JSON keys, and serves as the input
 * to createZooEntityUpdate.
 */
package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName

data class CloudZooData(
    @SerializedName("genes") val genes: String,
    @SerializedName("tattoo") val tattoo: String,
    @SerializedName("devicePid") val devicePid: Int,
    @SerializedName("deviceSoftwareVersion") val deviceSoftwareVersion: String,
    @SerializedName("isOnline") val isOnline: Boolean,
    @SerializedName("batteryLevel") val batteryLevel: Int?,
    @SerializedName("batteryCharging") val batteryCharging: Boolean?,
    @SerializedName("deviceSettingsList") val deviceSettingsList: List<CloudDeviceSetting>,
)
