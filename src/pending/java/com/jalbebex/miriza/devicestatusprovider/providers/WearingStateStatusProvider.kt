/*
 * Produces WEARING_STATE and WEARING_SENSOR_MODE device statuses both from device events and from
 * an on-demand read. Wearing-state events of two kinds are merged into one stream. Each
 * sensor-mode event also starts a fresh request, whose result is pushed into the shared
 * listenSubject. The request reads the sensor mode first and reads the actual wearing state only
 * when the sensor is enabled.
 */
package com.jalbebex.miriza.devicestatusprovider.providers

import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.nornelin.PDPExecutor
import com.jalbebex.miriza.nornelin.WearingSensorModeEvent
import com.jalbebex.miriza.nornelin.WearingSensorModeRequest
import com.jalbebex.miriza.nornelin.WearingStateEvent
import com.jalbebex.miriza.nornelin.WearingStateRequest
import com.jalbebex.miriza.devicestatusprovider.data.DeviceStatus
import com.jalbebex.miriza.devicestatusprovider.data.DeviceStatusType
import com.jalbebex.miriza.events.DeviceEventsListener
import com.jalbebex.miriza.model.nornelin.WearingSensorModeStatus
import com.jalbebex.miriza.model.nornelin.WearingState
import com.jalbebex.miriza.model.nornelin.WearingStateStatus
import com.jalbebex.miriza.protocols.xevents.decodables.WearingStatusDecodable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class WearingStateStatusProvider(
    private val pdpExecutor: PDPExecutor,
    private val communicator: Communicator,
    eventListener: DeviceEventsListener,
    private val listenSubject: PublishSubject<DeviceStatus<*>>
) {
    /**
     * Each event arrives as a pair, with the device id first and the payload second, and both
     * event kinds give the same status type.
     */
    val wearingStateListener =
        eventListener.listen(WearingStateEvent(), communicator)
            .mergeWith(eventListener.listen(WearingStatusDecodable(), communicator))
            .map { DeviceStatus(DeviceStatusType.WEARING_STATE, it.second, it.first) }

    val wearingStateModeListener =
        eventListener.listen(WearingSensorModeEvent(), communicator)
            .map { DeviceStatus(DeviceStatusType.WEARING_SENSOR_MODE, it.second, it.first) }
            .map { deviceStatus ->
                // A sensor mode change also refreshes the wearing state
                request.execute(deviceStatus.deviceId).map { listenSubject.onNext(it); it }.subscribe()
                // The mode status itself is passed on unchanged.
                deviceStatus
            }

    val request = object : DeviceStatusRequest() {
        override fun execute(deviceId: String): Single<DeviceStatus<*>> {
            return pdpExecutor.read(communicator, deviceId, WearingSensorModeRequest())
                .flatMap {
                    when {
                        // A mode read with no parsed answer gives UNKNOWN without a second read.
                        it.parsedResponse == null -> Single.just(
                            WearingStateStatus(WearingState.UNKNOWN)
                        )

                        // A known but disabled mode gives DISABLED; otherwise the parsed state
                        // response becomes the payload as it is.
                        !it.parsedResponse.enabled -> Single.just(
                            WearingStateStatus(WearingState.DISABLED)
                        )

                        else -> pdpExecutor.read(communicator, deviceId, WearingStateRequest()).map { it.parsedResponse }
                    }
                }
                .map { DeviceStatus(
                    DeviceStatusType.WEARING_STATE,
                    it,
                    deviceId
                ) }
        }
    }
}
