/*
 * Exception naming, by id, a setting whose get info is missing.
 */
package com.jalbebex.miriza.devicesettings.errors

data class GetSettingInfoMissing(val settingId: String) :
    Exception("Get setting info for setting $settingId is missing.")
