/*
 * Gson-mapped definition of one setting: id, name, description, option values read from the JSON
 * key values, and whether a power reset is required.
 */
package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName

data class SettingDefinition(
    @SerializedName("description")  val description: String,
    @SerializedName("id")  val id: String,
    @SerializedName("name")  val name: String,
    @SerializedName("values")  val optionValues: List<String>,
    @SerializedName("isPowerResetRequired") val isPowerResetRequired: Boolean
    )
