package com.poly.devicesdk.enum_

/**
 * @property NONE Caller announcement is off.
 * @property ALL Caller announcement for all calls.
 * @property DUAL_ONLY Caller announcement for dual calls only.
 */
enum class CallerAnnouncementModeCommandValue(override val value: Int) : NornelinEnum {
    /**
     * NONE is 0, so a zero code turns announcements off.
     */
    NONE(0x00),
    ALL(0x01),
    DUAL_ONLY(0x02),
    ;

    companion object : EnumConversions<CallerAnnouncementModeCommandValue>(entries.associateBy { it.value })
}
