/*
 * Gson-mapped read-only details for a setting: description, id, name, list of value strings, and
 * whether changing it needs a power reset.
 */
package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName

data class SettingValue(
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("values")
    val values: List<String>,
    @SerializedName("isPowerResetRequired")
    val isPowerResetRequired: Boolean
)
