/*
 * Gson-mapped pair of a setting's globalId and its value, which may be null.
 */
package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName

data class CloudLockedSetting(
    @SerializedName("globalId")
    val globalId: String,
    @SerializedName("value")
    val value: String?,
)
