package com.poly.devicesdk.enum_

/**
 * Only zero is defined, and zero disables periodic reporting.
 */
enum class DspAnalyticsAccumulatedReportCommandPeriodicTime(override val value: Int) : NornelinEnum {
    /**
     * Disable periodic enumeration and retrieve enumeration immediately.
     */
    DISABLE(0x0000_0000)
    ;
    companion object: EnumConversions<DspAnalyticsAccumulatedReportCommandPeriodicTime>(entries.associateBy { it.value })
}
