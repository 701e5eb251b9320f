package com.poly.devicesdk.enum_

/**
 * @property FULL full
 * @property THREE_QUARTER three quarter full
 * @property HALF half full
 * @property ONE_QUARTER one quarter full
 * @property UNKNOWN_CHARGE unknown charge level
 */
enum class BatterySettingChargeLevel(override val value: Int) : NornelinEnum {
    /**
     * A lower code means more charge; UNKNOWN_CHARGE (4) sits outside that scale.
     */
    FULL(0x00),
    THREE_QUARTER(0x01),
    HALF(0x02),
    ONE_QUARTER(0x03),
    UNKNOWN_CHARGE(0x04),
    ;

    companion object : EnumConversions<BatterySettingChargeLevel>(entries.associateBy { it.value })
}
