/*
 * Battery-read callback: updates the entry matching the emitted info's uid through a
 * DeviceInfoSetter built from the captured deviceInfo.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.model.DeviceInfo

class DeviceInfoUpdater(
        private val impl: DeviceListProviderImpl,
        private val deviceInfo: DeviceInfo
) : (DeviceInfo) -> Unit {

    override fun invoke(info: DeviceInfo) {
        impl.updateDeviceInfo(info.uid, DeviceInfoSetter(deviceInfo))
    }
}
