/*
 * Curried lookup that returns the first listed device whose uid equals the captured one, throwing
 * IllegalStateException if none matches.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.model.DeviceInfo
import java.util.LinkedList

val DeviceByUidFinder: (String) -> (LinkedList<DeviceInfo>) -> DeviceInfo =
        { deviceUID: String ->
            { deviceList: LinkedList<DeviceInfo> ->
                deviceList.find { it.uid == deviceUID } ?: throw IllegalStateException("Device not found!")
            }
        }
