package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only the three Strings are required; every Item and supportedOn default to null rather than
 * empty.
 */
data class DeviceSetting(
    @c_2("globalSettingID")
    val globalSettingId: String,
    @c_2("settingName")
    val settingName: String,
    @c_2("set")
    val set: Item? = null,
    @c_2("get")
    val get: Item? = null,
    @c_2("event")
    val event: Item? = null,
    @c_2("exception")
    val exception: Item? = null,
    @c_2("description")
    val description: String,
    @c_2("getResponse")
    val getResponse: Item? = null,
    @c_2("supportedOn")
    val supportedOn: List<String>? = null
)
