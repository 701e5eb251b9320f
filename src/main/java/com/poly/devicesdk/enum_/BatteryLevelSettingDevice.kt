package com.poly.devicesdk.enum_

/**
 * @property PRIMARY Primary
 * @property SECONDARY Secondary
 * @property TERTIARY Tertiary
 */
enum class BatteryLevelSettingDevice(override val value: Int) : NornelinEnum {
    /**
     * Same codes as BatterySocReportViaDockSettingDevice, but a separate type.
     */
    PRIMARY(0x00),
    SECONDARY(0x01),
    TERTIARY(0x02),
    ;

    companion object : EnumConversions<BatteryLevelSettingDevice>(entries.associateBy { it.value })
}
