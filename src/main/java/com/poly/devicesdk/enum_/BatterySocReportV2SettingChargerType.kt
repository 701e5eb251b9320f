package com.poly.devicesdk.enum_

/**
 * @property UNKNOWN_CHARGER unknown charger type
 * @property PC pc
 * @property WALL wall
 * @property WIRELESS wireless
 */
enum class BatterySocReportV2SettingChargerType(override val value: Int) : NornelinEnum {
    /**
     * PC is 1 and WALL is 2 here, unlike the battery cycle enums.
     */
    UNKNOWN_CHARGER(0x00),
    PC(0x01),
    WALL(0x02),
    WIRELESS(0x03),
    ;

    companion object : EnumConversions<BatterySocReportV2SettingChargerType>(entries.associateBy { it.value })
}
