package com.poly.devicesdk.enum_

enum class DeviceEventSettingBusyReason(override val value: Int) : NornelinEnum {
    /**
     * The I2C device is locked.
     */
    LOCKED(0x0000_0001),

    /**
     * Data busy.
     */
    BUSY(0x0000_0002),
    ;
    /**
     * Only 1 and 2 are keys, so zero matches no reason.
     */
    companion object: EnumConversions<DeviceEventSettingBusyReason>(entries.associateBy { it.value })
}
