/*
 * Snapshot of one hub device's fields for notifications; mute, update and battery data can be
 * reassigned, while identity, connection, pairing and charging flags stay fixed.
 */
package com.jalbebex.miriza.controllers.notification.model

import com.jalbebex.miriza.hubnative.devicemanager.HubDeviceBattery
import com.jalbebex.miriza.hubnative.devicemanager.HubUpdateDeviceData

class DeviceMinimalNotificationState(
    val uniqueId: String,
    val displayName: String,
    var deviceMuted: Boolean,
    var hubUpdateDevice: HubUpdateDeviceData,
    var hubDeviceBattery: HubDeviceBattery,
    val isConnected: Boolean,
    val isPaired: Boolean,
    val shouldBeCharged: Boolean
)
