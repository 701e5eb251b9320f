/*
 * Update task that applies one device status to the matching device, then triggers follow-up
 * actions that depend on the status type.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.devicestatusprovider.data.DeviceStatus
import com.jalbebex.miriza.devicestatusprovider.data.DeviceStatusType
import com.jalbebex.miriza.model.DeviceInfo
import java.util.LinkedList

class DeviceStatusApplier(
        private val impl: DeviceListProviderImpl,
        private val deviceStatus: DeviceStatus<*>?
) : (DeviceInfo?, LinkedList<DeviceInfo>) -> Boolean {

    override fun invoke(info: DeviceInfo?, list: LinkedList<DeviceInfo>): Boolean {
        // When no device has the uid, nothing changes and no follow-up action runs.
        val deviceInfo = info ?: return false
        // A null status throws here, but only after a device was found.
        val status = deviceStatus!!
        val updated = impl.applyDeviceStatusToDevice(deviceInfo, status)
        if (status.statusType == DeviceStatusType.BATTERY || status.statusType == DeviceStatusType.EARBUDS_BATTERY) {
            impl.sendDeviceStatus(deviceInfo)
        }
        if (status.statusType == DeviceStatusType.EARBUDS_CONNECTION) {
            // An earbud connection change schedules a battery read. Its result is applied later
            // through DeviceInfoUpdater, independently of the flag this method returns.
            impl.disposable.add(
                    impl.readBatteryStatus(deviceInfo)
                            .subscribe(DeviceInfoUpdater(impl, deviceInfo), BatteryErrorLogger(impl))
            )
        }
        return updated
    }
}
