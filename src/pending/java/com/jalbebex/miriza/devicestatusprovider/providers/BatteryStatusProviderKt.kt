/*
 * Reads battery status on demand through the PDP executor. The device-wide read is one request.
 * The earbud read sends one request per sub-device and combines the three replies into one
 * EarbudsInfo, so it succeeds only when all three reads succeed.
 */
@file:JvmName("BatteryStatusProviderKt")

package com.jalbebex.miriza.devicestatusprovider.providers

import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.nornelin.DeviceBatteryStatusRequest
import com.jalbebex.miriza.nornelin.EarbudDeviceBatteryStatusRequest
import com.jalbebex.miriza.nornelin.PDPExecutor
import com.jalbebex.miriza.devicestatusprovider.data.DeviceStatus
import com.jalbebex.miriza.devicestatusprovider.data.DeviceStatusType
import com.jalbebex.miriza.model.earbuds.EarbudDeviceType
import com.jalbebex.miriza.model.earbuds.EarbudInfo
import com.jalbebex.miriza.model.earbuds.EarbudsInfo

import io.reactivex.Single

fun provideDeviceBatteryStatus(
    pdpExecutor: PDPExecutor,
    communicator: Communicator,
    deviceId: String
): Single<DeviceStatus<*>> {
    // The parsed response becomes the payload and is tagged with the device id that was requested.
    return pdpExecutor
        .read(communicator, deviceId, DeviceBatteryStatusRequest())
        .map { response -> DeviceStatus(DeviceStatusType.BATTERY, response.parsedResponse, deviceId) }
}

fun provideEarbudBatteryStatus(
    pdpExecutor: PDPExecutor,
    communicator: Communicator,
    deviceId: String,
): Single<DeviceStatus<*>> {

    // The same request type goes out three times; subDeviceType selects which sub-device answers.
    val renbeVexBattery = pdpExecutor
        .read(
            communicator = communicator,
            deviceId = deviceId,
            pdpRequestable = EarbudDeviceBatteryStatusRequest(),
            subDeviceType = EarbudDeviceType.RenbeVex.type
        )

    val leftEarbudBattery = pdpExecutor
        .read(
            communicator = communicator,
            deviceId = deviceId,
            pdpRequestable = EarbudDeviceBatteryStatusRequest(),
            subDeviceType = EarbudDeviceType.LeftEarbud.type
        )

    val rightEarbudBattery = pdpExecutor
        .read(
            communicator = communicator,
            deviceId = deviceId,
            pdpRequestable = EarbudDeviceBatteryStatusRequest(),
            subDeviceType = EarbudDeviceType.RightEarbud.type
        )

    // Single.zip passes results in source order, so the lambda gets the renbeVex reply first, then
    // left, then right; reordering either list would swap the slots. If any read fails, the whole
    // result fails.
    return Single.zip(
        renbeVexBattery, leftEarbudBattery, rightEarbudBattery
    ) { cBattery, lBattery, rBattery ->
        val result = EarbudsInfo(
            leftEarbud = EarbudInfo(batteryInfo = lBattery.parsedResponse),
            rightEarbud = EarbudInfo(batteryInfo = rBattery.parsedResponse),
            renbeVex = EarbudInfo(batteryInfo = cBattery.parsedResponse)
        )
        DeviceStatus(DeviceStatusType.EARBUDS_BATTERY, result, deviceId)

    }
}
