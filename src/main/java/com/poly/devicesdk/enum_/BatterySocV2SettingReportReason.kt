package com.poly.devicesdk.enum_

/**
 * @property EVENTS_ON When event reporting turned on
 * @property DISCHARGE_PERIODIC When device changes from charging to discharging and periodically during discharge
 * @property DISCHARGE_HIGH When device changes from charging to discharging and when state of charge is above high threshold
 * @property DISCHARGE_LOW When device changes from charging to discharging and when state of charge is below low threshold
 * @property DISCHARGE_CRITICAL When device changes from charging to discharging and when state of charge is below critical threshold
 * @property CHARGE_PERIODIC When device changes from charging to discharging and periodically during charge
 * @property CHARGE_HIGH When device changes from charging to discharging and when state of charge is above high threshold
 * @property CHARGE_LOW When device changes from charging to discharging and when state of charge is below low threshold
 * @property CHARGE_CRITICAL When device changes from charging to discharging and when state of charge is below critical threshold
 * @property PROBE Probed for state of charge
 */
enum class BatterySocV2SettingReportReason(override val value: Int) : NornelinEnum {
    /**
     * EVENTS_ON (0) and PROBE (9) sit outside both threshold groups, which span codes 1 to 8.
     */
    EVENTS_ON(0x00),
    DISCHARGE_PERIODIC(0x01),
    DISCHARGE_HIGH(0x02),
    DISCHARGE_LOW(0x03),
    DISCHARGE_CRITICAL(0x04),
    /**
     * The charge reasons mirror the discharge ones at an offset of 4: DISCHARGE_LOW is 3 and
     * CHARGE_LOW is 7.
     */
    CHARGE_PERIODIC(0x05),
    CHARGE_HIGH(0x06),
    CHARGE_LOW(0x07),
    CHARGE_CRITICAL(0x08),
    /**
     * PROBE reports on request, not on a charge transition.
     */
    PROBE(0x09),
    ;

    companion object : EnumConversions<BatterySocV2SettingReportReason>(entries.associateBy { it.value })
}
