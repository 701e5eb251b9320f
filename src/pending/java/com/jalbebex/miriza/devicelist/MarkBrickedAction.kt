/*
 * Flags the matched device as bricked in place, returning false when no device matched; the list
 * is ignored.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.model.DeviceInfo
import java.util.LinkedList

val MarkBrickedAction: (DeviceInfo?, LinkedList<DeviceInfo>) -> Boolean =
        { deviceInfo, _ ->
            deviceInfo?.let {
                it.bricked = true
                true
            } ?: false
        }
