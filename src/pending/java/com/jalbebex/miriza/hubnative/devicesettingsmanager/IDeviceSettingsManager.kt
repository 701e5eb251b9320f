/*
 * Declares how to read a device's settings as translated categories and how to write back one
 * changed setting.
 */
package com.jalbebex.miriza.hubnative.devicesettingsmanager

import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.Category
import io.reactivex.Observable

interface IDeviceSettingsManager {
    fun getDeviceSettings(device: HubDevice, languageKey: String, fallbackLangKey: String): Observable<List<Category>>
    fun setDeviceSettings(deviceId: String, deviceSetting: Category.Setting)
}
