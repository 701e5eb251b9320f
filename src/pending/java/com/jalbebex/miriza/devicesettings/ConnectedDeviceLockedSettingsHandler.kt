/*
 * Stores a device's locked settings in the module cache, then applies any cached settings held for
 * that device, and passes the device on unchanged.
 */
package com.jalbebex.miriza.devicesettings

import com.jalbebex.miriza.cloud.iot.data.DeviceLockedSettings
import com.jalbebex.miriza.model.DeviceInfo

internal class ConnectedDeviceLockedSettingsHandler(private val impl: DeviceSettingsModuleImpl,
                                           private val device: DeviceInfo): (DeviceLockedSettings) -> DeviceInfo {
    override fun invoke(deviceLockedSettings: DeviceLockedSettings): DeviceInfo {
        impl.lockedSettingsCache[device.uid] = deviceLockedSettings.lockedSettings
        // The cached settings are applied only when the cache subject has a value and holds an
        // entry for this uid.
        impl.settingsCacheSubject.value?.let {
            it[device.uid]?.let { settings ->
                impl.setAndLockSettings(device.uid, settings)
            }
        }
        return device
    }
}
