/*
 * Resolves a setting's translation by searching the desired list, then the fallback list, then the
 * US English list.
 */
package com.jalbebex.miriza.hubnative.devicesettingsmanager.data

data class LanguagesForSettings(
    val desiredLanguage: List<UISettingValue>,
    val fallbackLanguage: List<UISettingValue>,
    val usEnglishLanguage: List<UISettingValue>
) {
    fun getSettingTranslation(settingId: String): UISettingValue? {
        // IDs match ignoring case, and the first match wins; null means no list holds the ID.
        return desiredLanguage.firstOrNull { it.settingId.equals(settingId, ignoreCase = true) }
            ?: fallbackLanguage.firstOrNull { it.settingId.equals(settingId, ignoreCase = true) }
            ?: usEnglishLanguage.firstOrNull { it.settingId.equals(settingId, ignoreCase = true) }
    }
}
