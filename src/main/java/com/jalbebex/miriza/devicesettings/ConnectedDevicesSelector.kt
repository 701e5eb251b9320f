/*
 * Returns the second list of a pair of DeviceInfo lists as the same reference, without copying or
 * filtering it.
 */
package com.jalbebex.miriza.devicesettings

import com.jalbebex.miriza.model.DeviceInfo

internal object ConnectedDevicesSelector : (Pair<List<DeviceInfo>, List<DeviceInfo>>) -> List<DeviceInfo> {
    override fun invoke(connectedDisconnected: Pair<List<DeviceInfo>, List<DeviceInfo>>): List<DeviceInfo> {
        return connectedDisconnected.second
    }

}
