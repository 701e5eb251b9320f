/*
 * Builds a callback that copies the peer's left, right and renbeVex extended info into the
 * captured device and returns that same device.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.ParentDeviceInfo
import com.jalbebex.miriza.model.earbuds.EarbudsInfo

/*
     * This function merges the peer's extended data into the DeviceInfo that was passed in
     */
val PeerDataApplier: (DeviceInfo) -> (EarbudsInfo) -> DeviceInfo =
        { deviceInfo: DeviceInfo ->
            { peerData: EarbudsInfo ->
                deviceInfo.apply {
                    earbudsInfo.leftEarbudInfo.extendedInfo = peerData.leftEarbudInfo.extendedInfo
                    earbudsInfo.rightEarbudInfo.extendedInfo = peerData.rightEarbudInfo.extendedInfo
                    earbudsInfo.renbeVexInfo.extendedInfo = peerData.renbeVexInfo.extendedInfo
                    // The parent device is rebuilt from the renbeVex extended info's pid and
                    // firmware only when that info is non-null; otherwise the existing
                    // parentDevice is kept.
                    earbudsInfo.renbeVexInfo.extendedInfo?.let {
                        parentDevice = ParentDeviceInfo(
                                product = it.pid,
                                firmwareVersion = it.firmwareVersion
                        )
                    }
                }
            }
        }
