/*
 * Battery state for a hub device, where charging, docking and percentage are nullable but
 * isBatterySupported is not.
 */
package devicelist

data class HubDeviceBattery(
    val isCharging: Boolean?,
    val isDocked: Boolean?,
    val percentage: Int?,
    val isBatterySupported: Boolean
)
