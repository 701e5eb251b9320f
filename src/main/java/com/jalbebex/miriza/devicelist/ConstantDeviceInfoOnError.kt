/*
 * Builds an error handler that discards the Throwable and returns the captured device.
 */
package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.model.DeviceInfo

val ConstantDeviceInfoOnError: (DeviceInfo) -> (Throwable) -> DeviceInfo =
        { deviceInfo: DeviceInfo ->
            { _: Throwable ->
                deviceInfo
            }
        }
