/*
 * Reads the language title from a DeviceSettingsCategories, through a function value or the
 * readTitle method.
 */
package com.jalbebex.miriza.hubnative.devicesettingsmanager.data

internal object LanguageSelector {
    
    val instance: (DeviceSettingsCategories) -> String? = { readTitle(it) }

    fun readTitle(categories: DeviceSettingsCategories): String? = categories.language
}
