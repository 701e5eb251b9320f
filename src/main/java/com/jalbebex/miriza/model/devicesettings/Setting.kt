/*
 * Gson-mapped device setting with a mutable value, lock flag and optional details, so holders can
 * update it in place.
 */
package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName

data class Setting(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    var value: String,
    @SerializedName("locked")
    var lockedByPolicy: Boolean = false,
    @SerializedName("settingValue")
    var settingValue: SettingValue? = null
)
