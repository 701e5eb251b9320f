/*
 * Describes one device setting exchanged with the cloud: its globalId, value name, current status,
 * access flags and an optional list of allowed options.
 */
package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName

data class CloudDeviceSetting(
    @SerializedName("globalId")
    val globalId: String,
    @SerializedName("valueName")
    val valueName: String,
    @SerializedName("mutable")
    val mutable: Boolean = true,
    @SerializedName("readable")
    val readable: Boolean = true,
    @SerializedName("status")
    val status: String,
    @SerializedName("options")
    val options: List<String>?
)
