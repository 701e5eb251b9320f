/*
 * Holds one earbud's optional battery info, connection state and genes string.
 */
package app.connection

import devicelist.HubDeviceBattery

data class ComponentDevice(
    val batteryInfo: HubDeviceBattery?,
    val connectionState: ComponentConnectionInfo2,
    val genes: String?
)
