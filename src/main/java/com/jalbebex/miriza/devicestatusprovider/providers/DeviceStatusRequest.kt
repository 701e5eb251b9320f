/*
 * Defines a one-shot read that fetches a single device's status by its identifier.
 */
package com.jalbebex.miriza.devicestatusprovider.providers

import com.jalbebex.miriza.devicestatusprovider.data.DeviceStatus
import io.reactivex.Single

interface DeviceStatusRequest {
    fun execute(deviceId: String): Single<DeviceStatus<*>>
}
