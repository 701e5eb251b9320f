/*
 * Presents a LinkedList of devices as an Iterable by returning that same list instance.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.model.DeviceInfo
import java.util.LinkedList

val DeviceListToIterable: (LinkedList<DeviceInfo>) -> Iterable<DeviceInfo> =
        { it: LinkedList<DeviceInfo> ->
            it
        }
