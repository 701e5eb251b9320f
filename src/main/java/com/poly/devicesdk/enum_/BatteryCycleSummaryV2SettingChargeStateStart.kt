package com.poly.devicesdk.enum_

/**
 * @property DCT discharging, not charging
 * @property WALL wall
 * @property PHONE phone
 * @property PC pc
 * @property DOCK dock
 */
enum class BatteryCycleSummaryV2SettingChargeStateStart(override val value: Int) : NornelinEnum {
    /**
     * Codes match BatteryCycleSummarySettingInputChargeState one for one, with DCT in place of
     * DISCHARGING.
     */
    DCT(0x00),
    WALL(0x01),
    PHONE(0x02),
    PC(0x03),
    DOCK(0x04),
    ;

    companion object : EnumConversions<BatteryCycleSummaryV2SettingChargeStateStart>(entries.associateBy { it.value })
}
