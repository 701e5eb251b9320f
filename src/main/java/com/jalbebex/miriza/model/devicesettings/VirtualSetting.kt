/*
 * Gson-mapped virtual setting: a name, a global setting id from the JSON key globalSettingID, and
 * its VirtualPolyValue choices.
 */
package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName

class VirtualSetting (
    @SerializedName("settingName")
    val settingName: String,
    @SerializedName("globalSettingID")
    val globalSettingId: String,
    @SerializedName("possibleValues")
    val possibleValues: List<VirtualPolyValue>,
    )
