package com.poly.devicesdk.enum_

/**
 * @property STARTED Battery charging started
 * @property STOPPED Battery charging stopped
 * @property STATUS_REPORT Battery charging status report
 * @property SUSPENDED Battery charging suspended
 * @property RESUMED Battery charging resumed
 */
enum class BatteryCycleV2SettingSummaryType(override val value: Int) : NornelinEnum {
    STARTED(0x00),
    STOPPED(0x01),
    STATUS_REPORT(0x02),
    /**
     * SUSPENDED and RESUMED come after STATUS_REPORT in code order, so the codes do not follow a
     * charging lifecycle.
     */
    SUSPENDED(0x03),
    RESUMED(0x04),
    ;

    companion object : EnumConversions<BatteryCycleV2SettingSummaryType>(entries.associateBy { it.value })
}
