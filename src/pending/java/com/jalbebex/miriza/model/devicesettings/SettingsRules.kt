package com.jalbebex.miriza.model.devicesettings

import com.jalbebex.miriza.coverage.Generated

@Generated
data class SettingsRules(
    val pid: String,
    val version: String,
    val settings: List<DeviceSetting> = emptyList(),
    val firmwareVersion: String?,
    val virtualSettings: List<VirtualSetting>?,
    val apps: List<DeviceSetting>? = null
) {
    /*
     * Collects the values of the regular settings, followed by the virtual settings and the apps,
     * so that all of them can be handled the same way as regular settings.
     */
    fun extractSettingValues(): List<SettingValue> {
        val extractSettingValues = mutableListOf<SettingValue>()
        for (setting in settings) {
            extractSettingValues.add(
                SettingValue(
                    value = setting.description,
                    globalSettingID = setting.globalSettingID,
                    settingName = setting.settingName,
                    possibleValues = mutableListOf<String>().apply {
                        setting.getResponse?.possibleValues?.forEach { add(it.name) }
                    },
                    isPowerResetRequired = setting.set?.isPowerResetRequired ?: false
                )
            )
        }

        virtualSettings?.let { virtualSettings ->
            for (setting in virtualSettings) {
                extractSettingValues.add(
                    SettingValue(
                        value = "",
                        globalSettingID = setting.globalSettingID,
                        settingName = setting.settingName,
                        possibleValues = mutableListOf<String>().apply {
                            setting.possibleValues.forEach { add(it.name) }
                        },
                        isPowerResetRequired = settings.filter { it.settingName == setting.settingName }
                            .map {
                                it.set?.isPowerResetRequired
                            }.contains(true)
                    )
                )
            }
        }
        apps?.let { apps ->
            for (setting in apps) {
                extractSettingValues.add(
                    SettingValue(
                        value = "",
                        globalSettingID = setting.globalSettingID,
                        settingName = setting.settingName,
                        possibleValues = mutableListOf<String>().apply {
                            setting.getResponse?.possibleValues?.forEach { add(it.name) }
                            // this line is invoked only if setting.getResponse is not null
                        },
                        isPowerResetRequired = settings.filter { it.settingName == setting.settingName }
                            .map {
                                it.set?.isPowerResetRequired
                            }.contains(true)
                    )
                )
            }
        }
        return extractSettingValues.toList()
    }
}
