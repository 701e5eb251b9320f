/*
 * Holds a setting's text and options; settingId, its only var, is matched ignoring case by
 * LanguagesForSettings.
 */
package com.jalbebex.miriza.hubnative.devicesettingsmanager.data

import java.util.HashMap

data class UISettingValue(
    var settingId: String = "",
    val name: String,
    val description: String,
    val options: HashMap<String, String>,
    val powerCycleRequired: PowerCycleRequired?
)
