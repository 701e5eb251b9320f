/*
 * Applies the rule values to incoming settings, appends up to three extra rule entries, and pushes
 * the result to the cloud. The input Setting objects are changed in place, then copied into a new
 * mutable list, so the appended entries never reach the caller's list. Each message built from
 * that full list goes out through the IoT sender before the list is returned. The returned list is
 * therefore what was sent.
 */
package com.jalbebex.miriza.devicesettings

import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.devicesettings.Setting
import com.jalbebex.miriza.model.devicesettings.SettingValue
import com.jalbebex.miriza.model.devicesettings.SettingsRules

internal class CacheSettingsTransform(private val settingRules: SettingsRules,
                                      private val impl: DeviceSettingsModuleImpl,
                                      private val deviceInfo: DeviceInfo) : (List<Setting>) -> List<Setting> {
    override fun invoke(settingsList: List<Setting>): List<Setting> {
        val localList = settingRules.extractSettingValues()
        for(setting in settingsList) {
            for (settingRuleValue in localList) {
                if(settingRuleValue.id == setting.id) {
                    // Every rule value with a matching id is applied in turn, so when rule ids
                    // repeat the last match wins.
                    setting.setSettingValue(settingRuleValue)
                }
            }
        }

        val fullSettingsList = settingsList.toMutableList()


        // Two of these ids match ignoring case and the middle one needs an exact match; find keeps
        // only the first hit.
        val selectedDeviceSetting = localList.find { it.id.equals("0x90A", true) }
        val selectableDeviceSetting = localList.find { it.id == "0x848" }
        val disconnectedDirectSetting = localList.find { it.id.equals("0x90B", true) }

        //Settings 0x90A, 0x848 and 0x90B from the rules are appended to the list sent to the cloud
        if(selectedDeviceSetting != null)
            fullSettingsList.add(Setting(selectedDeviceSetting.id, "", false, selectedDeviceSetting))

        if(selectableDeviceSetting != null)
            fullSettingsList.add(Setting(selectableDeviceSetting.id, "", false, selectableDeviceSetting))

        if(disconnectedDirectSetting != null)
            fullSettingsList.add(Setting(disconnectedDirectSetting.id, "", false, disconnectedDirectSetting))

        val messages = impl.createCloudSettingsMessage(deviceInfo, fullSettingsList)
        messages.forEach {
            impl.cloud.iot.sendZooOnConnect(it)
        }
        return fullSettingsList
    }
}
