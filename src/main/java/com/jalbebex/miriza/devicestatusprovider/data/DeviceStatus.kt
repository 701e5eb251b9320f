package com.jalbebex.miriza.devicestatusprovider.data

import com.jalbebex.miriza.coverage.Generated

@Generated
data class DeviceStatus<out T>(val statusType: DeviceStatusType, val payload: T, var deviceId: String)
