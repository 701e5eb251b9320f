/*
 * Exposes a device's battery state in two ways. Pushed updates arrive as streams that are built
 * once in init from the events listener. On-demand reads go through two request objects, which
 * call the top-level provide functions with this instance's executor and communicator. Both paths
 * wrap the payload in a DeviceStatus tagged BATTERY or EARBUDS_BATTERY with the device id, so
 * polled and pushed results have the same shape.
 */
package com.jalbebex.miriza.devicestatusprovider.providers

import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.nornelin.BatteryStatusEvent
import com.jalbebex.miriza.nornelin.EarbudBatteryStatusEvent
import com.jalbebex.miriza.nornelin.PDPExecutor
import com.jalbebex.miriza.devicestatusprovider.data.DeviceStatus
import com.jalbebex.miriza.devicestatusprovider.data.DeviceStatusType
import com.jalbebex.miriza.events.DeviceEventsListener
import com.jalbebex.miriza.model.nornelin.DeviceBatteryStatus
import com.jalbebex.miriza.model.earbuds.EarbudDeviceType
import com.jalbebex.miriza.model.earbuds.EarbudInfo
import com.jalbebex.miriza.model.earbuds.EarbudsInfo
import com.jalbebex.miriza.protocols.xevents.decodables.BatteryInfoDecodable

import io.reactivex.Observable
import io.reactivex.Single

/**
 * The two listener streams are assigned in init, so they exist once construction finishes; the
 * event listener is used only there and is not kept as a field.
 */
class BatteryStatusProvider(
    private val pdpExecutor: PDPExecutor,
    private val communicator: Communicator,
    eventListener: DeviceEventsListener,
) {

    /**
     * Battery status provider observable
     */
    val batteryListener: Observable<DeviceStatus<DeviceBatteryStatus>>

    /**
     * Earbud battery status provider observable
     */
    val batteryEarbudListener: Observable<DeviceStatus<EarbudsInfo>>

    /**
     * Battery status request
     */
    val request: DeviceStatusRequest = object : DeviceStatusRequest {
        override fun execute(deviceId: String): Single<DeviceStatus<*>> {
            return provideDeviceBatteryStatus(
                pdpExecutor = pdpExecutor,
                communicator = communicator,
                deviceId = deviceId
            )
        }
    }

    /**
     * Earbud battery status request
     */
    val earbudRequest: DeviceStatusRequest = object : DeviceStatusRequest {
        override fun execute(deviceId: String): Single<DeviceStatus<*>> {
            return provideEarbudBatteryStatus(
                pdpExecutor = pdpExecutor,
                communicator = communicator,
                deviceId = deviceId
            )
        }
    }

    init {
        // Merges two event sources that carry the same battery payload; in each event pair, the
        // first element becomes the device id and the second the payload.
        batteryListener = eventListener
            .listen(BatteryStatusEvent(), communicator)
            .mergeWith(eventListener.listen(BatteryInfoDecodable(), communicator))
            .map { event -> DeviceStatus(DeviceStatusType.BATTERY, event.second, event.first) }

        // Each event builds a fresh EarbudsInfo and fills only the slot that matches the reporting
        // sub-device. The other two slots stay as default EarbudInfo, so one event never carries
        // all three readings, and this map keeps no state between events.
        batteryEarbudListener = eventListener
            .listen(EarbudBatteryStatusEvent(), communicator)
            .map { event ->

                val earbudsInfo = EarbudsInfo(
                    leftEarbud = EarbudInfo(),
                    rightEarbud = EarbudInfo(),
                    renbeVex = EarbudInfo()
                )

                if (event.second.deviceType == EarbudDeviceType.LeftEarbud) {
                    earbudsInfo.leftEarbud.batteryInfo = event.second
                }

                if (event.second.deviceType == EarbudDeviceType.RightEarbud) {
                    earbudsInfo.rightEarbud.batteryInfo = event.second
                }

                if (event.second.deviceType == EarbudDeviceType.RenbeVex) {
                    earbudsInfo.renbeVex.batteryInfo = event.second
                }

                DeviceStatus(DeviceStatusType.EARBUDS_BATTERY, earbudsInfo, event.first)
            }
    }
}
