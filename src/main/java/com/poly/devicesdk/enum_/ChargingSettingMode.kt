package com.poly.devicesdk.enum_

enum class ChargingSettingMode (override val value: Int): NornelinEnum {
    /** Set the Value to Battery health mode.  */
    MODE_BATTERY_HEALTH(0),

    /** Set value to Quick battery.  */
    MODE_QUICK_START(1),
    ;

    /**
     * Map keyed by value: 0 is battery health and 1 is quick start.
     */
    companion object: EnumConversions<ChargingSettingMode>(
        ChargingSettingMode.entries.associateBy { it.value }
    )
}
