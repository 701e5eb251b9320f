package com.jalbebex.miriza.devicelist

import com.jalbebex.miriza.model.DeviceInfo

// Ignores the combined values and always yields the captured device
val ConnectedDeviceSelector: (DeviceInfo) -> (DeviceInfo, DeviceInfo, DeviceInfo, DeviceInfo, DeviceInfo, DeviceInfo) -> DeviceInfo =
        { deviceInfo ->
            { _, _, _, _, _, _ -> deviceInfo }
        }
