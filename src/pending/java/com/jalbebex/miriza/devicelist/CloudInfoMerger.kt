/*
 * Copies the image, user guide, vendor, server display name and update data from the captured
 * cloud info onto the matched device in place.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.model.DeviceInfo
import java.util.LinkedList

val CloudInfoMerger: (DeviceInfo) -> (DeviceInfo?, LinkedList<DeviceInfo>) -> Boolean =
        { cloudInfo ->
            { deviceInfo, _ ->
                deviceInfo?.let {
                    it.imageUrl = cloudInfo.imageUrl
                    it.userGuideUrl = cloudInfo.userGuideUrl
                    it.vendor = cloudInfo.vendor
                    it.serverDisplayName = cloudInfo.serverDisplayName
                    it.updateData = cloudInfo.updateData
                    // False is returned only when no device matched; the list argument is never
                    // used.
                    true
                } ?: false
            }
        }
