/*
 * Accepts a DeviceInfo and discards it, doing nothing as a callback.
 */
package com.jalbebex.miriza.devicesettings

import com.jalbebex.miriza.model.DeviceInfo

internal object CloudLoginDeviceNoOp: (DeviceInfo) -> Unit {
    override fun invoke(deviceInfo: DeviceInfo) {
    }
}
