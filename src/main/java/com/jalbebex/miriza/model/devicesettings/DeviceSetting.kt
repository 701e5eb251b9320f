/*
 * Gson model of one device setting, keyed by globalSettingId, with an optional Item for each of
 * its set, get, event, exception and getResponse operations.
 */
package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check each Item and supportedOn, since any of them may be absent.
 */
data class DeviceSetting(
    @SerializedName("globalSettingID")
    val globalSettingId: String,
    @SerializedName("settingName")
    val settingName: String,
    @SerializedName("set")
    val set: Item? = null,
    @SerializedName("get")
    val get: Item? = null,
    @SerializedName("event")
    val event: Item? = null,
    @SerializedName("exception")
    val exception: Item? = null,
    @SerializedName("description")
    val description: String,
    @SerializedName("getResponse")
    val getResponse: Item? = null,
    @SerializedName("supportedOn")
    val supportedOn: List<String>? = null
)
