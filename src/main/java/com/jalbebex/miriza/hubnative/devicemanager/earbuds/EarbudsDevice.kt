package com.jalbebex.miriza.hubnative.devicemanager.earbuds

import com.jalbebex.miriza.coverage.Generated
import com.jalbebex.miriza.model.LastKnownDeviceLocation as DeviceLocation
import com.jalbebex.miriza.hubnative.devicemanager.HubDeviceBattery

/**
 * General information about any of the Wireless Earbuds Device (Left Bud, Right Bud, or Charge Case)
 * @param batteryInfo Battery information of a particular device. Null if no battery information.
 * @param location Location of the Device. Null if no location information.
 * @param connectionState Connection information of an individual Earbud
 * @param genes Genes identifier for this device
 */
@Generated
data class EarbudsDevice(
    val batteryInfo: HubDeviceBattery?,
    val location: DeviceLocation?,
    val connectionState: EarbudConnectionInfo,
    val genes: String?
)
