package com.poly.devicesdk.enum_

/**
 * @property DISCHARGING discharging, no wire connected
 * @property WALL wall
 * @property PHONE phone
 * @property PC pc
 * @property DOCK dock
 */
enum class BatteryCycleSummarySettingInputChargeState(override val value: Int) : NornelinEnum {
    /**
     * Code 0 is the only discharging state; any nonzero code names a charge source.
     */
    DISCHARGING(0x00),
    WALL(0x01),
    PHONE(0x02),
    PC(0x03),
    DOCK(0x04),
    ;

    companion object : EnumConversions<BatteryCycleSummarySettingInputChargeState>(entries.associateBy { it.value })
}
