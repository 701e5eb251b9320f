package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName as c_2

/**
 * optionValues is bound to the "values" key, not "optionValues".
 */
data class SettingDefinition(
    @c_2("description")  val description: String,
    @c_2("id")  val id: String,
    @c_2("name")  val name: String,
    @c_2("values")  val optionValues: List<String>,
    @c_2("isPowerResetRequired") val isPowerResetRequired: Boolean
    )
