package com.jalbebex.miriza.model.devicesettings

import com.google.gson.annotations.SerializedName as c_2

/**
 * globalSettingId is bound to "globalSettingID"; as a plain class, equality is by reference.
 */
class VirtualSetting (
    @c_2("settingName")
    val settingName: String,
    @c_2("globalSettingID")
    val globalSettingId: String,
    @c_2("possibleValues")
    val possibleValues: List<VirtualPolyValue>,
    )
