/*
 * Maps a HubDevice into the notification snapshot, copying its fields by name; the JvmName
 * annotation fixes the generated class name that Java callers see.
 */
@file:JvmName("DeviceMinimalNotificationStateKt")

package com.jalbebex.miriza.controllers.notification.model

import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.hubnative.devicemanager.shouldBeCharged

fun HubDevice.toDeviceMinimalNotificationState(): DeviceMinimalNotificationState {

    // shouldBeCharged is computed once here, so the snapshot keeps that result as a fixed value.
    return DeviceMinimalNotificationState(
        uniqueId = uniqueId,
        displayName = displayName,
        deviceMuted = deviceMuted,
        hubUpdateDevice = hubUpdateDevice,
        hubDeviceBattery = hubDeviceBattery,
        isConnected = isConnected,
        isPaired = isPaired,
        shouldBeCharged = this.shouldBeCharged()
    )
}
