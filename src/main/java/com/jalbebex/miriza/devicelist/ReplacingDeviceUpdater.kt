/*
 * Replaces the matched device by removing it and appending the captured replacement at the end of
 * the list.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.model.DeviceInfo
import java.util.LinkedList

val ReplacingDeviceUpdater: (replacement: DeviceInfo) -> (DeviceInfo?, LinkedList<DeviceInfo>) -> Boolean =
        { replacement ->
            { offlineDevice, deviceList ->
                deviceList.remove(offlineDevice)
                deviceList.add(replacement)
                // Returns true even when remove found nothing.
                true
            }
        }
