/*
 * Reports a device's mute state both on demand and from pushed events, wrapping each in a
 * DeviceStatus of type MUTE_STATUS. The request reads through PDPExecutor without a target device
 * type. The listener maps an event stream that is created once, at construction.
 */
package com.jalbebex.miriza.devicestatusprovider.providers

import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.nornelin.MuteStatusEvent
import com.jalbebex.miriza.nornelin.MuteStatusRequest
import com.jalbebex.miriza.nornelin.PDPExecutor
import com.jalbebex.miriza.devicestatusprovider.data.DeviceStatus
import com.jalbebex.miriza.devicestatusprovider.data.DeviceStatusType
import com.jalbebex.miriza.events.DeviceEventsListener
import com.jalbebex.miriza.model.nornelin.MuteState
import io.reactivex.Observable
import io.reactivex.Single

class MuteDeviceStatusProvider(
    private val pdpExecutor: PDPExecutor,
    private val communicator: Communicator,
    eventListener: DeviceEventsListener
) {

    /**
     * Each execute call issues a fresh read. A failed read passes through map unchanged, so the
     * caller sees the error.
     */
    val request: DeviceStatusRequest = object : DeviceStatusRequest {
        override fun execute(deviceId: String): Single<DeviceStatus<*>> {
            return pdpExecutor.read(communicator, deviceId, MuteStatusRequest()).map {
                DeviceStatus(
                    deviceStatusType = DeviceStatusType.MUTE_STATUS,
                    data = it.parsedResponse,
                    deviceId = deviceId
                )
            }
        }
    }

    /**
     * Every event yields one status. The device id comes from the event pair, not from any
     * requested id.
     */
    val muteListener: Observable<DeviceStatus<MuteState>> =
        eventListener.listen(MuteStatusEvent(), communicator).map { muteStatusPair ->
            DeviceStatus(
                deviceStatusType = DeviceStatusType.MUTE_STATUS,
                data = muteStatusPair.second,
                deviceId = muteStatusPair.first
            )
        }
}
