package converters

import com.jalbebex.miriza.model.component.ComponentBatteryInfo
import com.jalbebex.miriza.model.component.ComponentChargeLevel
import com.jalbebex.miriza.model.component.ComponentDeviceType
import com.jalbebex.miriza.nornelin.ComponentDeviceBatteryStatus

/**
 * The battery a part of the headset reported, as the device list keeps it for that part. The
 * charge levels run in the same order in both, CHARGING last.
 */
fun ComponentDeviceBatteryStatus.toBatteryInfo(): ComponentBatteryInfo = ComponentBatteryInfo(
    deviceType = when (deviceType) {
        ComponentDeviceBatteryStatus.ComponentDeviceType.CHARGE_CASE -> ComponentDeviceType.RenbeVex
        ComponentDeviceBatteryStatus.ComponentDeviceType.RIGHT_EARBUD -> ComponentDeviceType.RightEarbud
        ComponentDeviceBatteryStatus.ComponentDeviceType.LEFT_EARBUD -> ComponentDeviceType.LeftEarbud
        ComponentDeviceBatteryStatus.ComponentDeviceType.HEADSET -> ComponentDeviceType.Headset
    },
    chargeLevel = ComponentChargeLevel.entries[chargeLevel.ordinal],
    batteryLevel = batteryLevel,
    numberOfLevels = numberOfLevels,
    charging = charging,
    docked = docked
)
