/*
 * Carries only the setting id, so the inherited Exception message stays null.
 */
package com.jalbebex.miriza.devicesettings.errors

data class SetSettingInfoMissing(val settingId: String) : Exception()
