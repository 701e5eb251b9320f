package com.poly.devicesdk.enum_

/**
 * @property PRIMARY Primary
 * @property SECONDARY Secondary
 * @property TERTIARY Tertiary
 */
enum class BatterySocReportViaDockSettingDevice(override val value: Int) : NornelinEnum {
    PRIMARY(0x00),
    SECONDARY(0x01),
    TERTIARY(0x02),
    ;

    /**
     * Lookup is keyed by code, so each code must stay unique.
     */
    companion object : EnumConversions<BatterySocReportViaDockSettingDevice>(entries.associateBy { it.value })
}
