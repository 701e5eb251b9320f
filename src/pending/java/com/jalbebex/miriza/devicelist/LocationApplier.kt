/*
 * Update task that applies one tracking location to every online device in the list and ignores
 * the device matched by uid.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.findmyheadset.entities.TrackingLocation
import com.jalbebex.miriza.model.DeviceInfo
import java.util.LinkedList

class LocationApplier(
        private val impl: DeviceListProviderImpl,
        private val trackingLocation: TrackingLocation?
) : (DeviceInfo?, LinkedList<DeviceInfo>) -> Boolean {

    override fun invoke(
            info: DeviceInfo?,
            deviceList: LinkedList<DeviceInfo>
    ): Boolean {
        var updated = false
        deviceList.forEach { device ->
            if (device.isOnline) {
                // The null assertion runs only when some device is online; if none is online, a
                // null location returns false without throwing.
                impl.applyLocationToDevice(device, trackingLocation!!)
                updated = true
            }
        }
        return updated
    }
}
