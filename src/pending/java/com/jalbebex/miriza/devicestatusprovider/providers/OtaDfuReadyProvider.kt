/*
 * Reads a device's OTA DFU readiness through the PDP executor and wraps the answer in an
 * OTADFUREADY device status. When the readiness read gives no parsed response, readiness is worked
 * out from the battery status instead. The device then counts as ready only when its charge is
 * above 30 percent.
 */
package com.jalbebex.miriza.devicestatusprovider.providers

import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.nornelin.OTADFUReadyStatusRequest
import com.jalbebex.miriza.nornelin.PDPExecutor
import com.jalbebex.miriza.devicestatusprovider.data.DeviceStatus
import com.jalbebex.miriza.devicestatusprovider.data.DeviceStatusType
import com.jalbebex.miriza.model.nornelin.DeviceBatteryStatus
import com.jalbebex.miriza.model.nornelin.OTADFUReadyStatus
import io.reactivex.Single

class OtaDfuReadyProvider(private val pdpExecutor: PDPExecutor, private val communicator: Communicator) {
    val request = object : DeviceStatusRequest() {
        override fun execute(deviceId: String): Single<DeviceStatus<*>> {
            return pdpExecutor.read(communicator, deviceId, OTADFUReadyStatusRequest())
                .flatMap {
                    // Without a readiness answer, the device counts as ready when its battery is above 30%
                    if (it.parsedResponse == null) provideDeviceBatteryStatus(pdpExecutor, communicator, deviceId)
                        .map {
                            // Integer division truncates before the comparison: level 4 of 10
                            // levels gives 4*100/10 = 40, so ready; level 3 gives exactly 30,
                            // which is not above 30, so not ready.
                            OTADFUReadyStatus(
                                (it.payload as DeviceBatteryStatus).level * 100 /
                                        (it.payload as DeviceBatteryStatus).numLevels > 30
                            )
                        }
                    else Single.just(it.parsedResponse)
                }
                .map { DeviceStatus(DeviceStatusType.OTADFUREADY, it, deviceId) }
        }
    }
}
