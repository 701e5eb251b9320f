/*
 * Maps any string input, which it ignores, to the device ids held in the injected
 * DeviceLockedSettings.
 */
package com.jalbebex.miriza.devicesettings

import com.jalbebex.miriza.cloud.iot.data.DeviceLockedSettings

internal class DeviceIdsSelector(
    private val deviceLockedSettings: DeviceLockedSettings
) : (String) -> List<String> {
    override operator fun invoke(it: String): List<String> {
        return deviceLockedSettings.deviceIds
    }
}
