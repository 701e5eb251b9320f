/*
 * Holds one setting type, code 0, so the map handed to the companion has exactly one key.
 */
package com.poly.devicesdk.enum_

enum class ChargeStandUsageSummarySettingType (override val value: Int): NornelinEnum {
    /** Clear usage status.  */
    CLEAR_USAGE_STATUS(0),
    ;

    companion object: EnumConversions<ChargeStandUsageSummarySettingType>(
        ChargeStandUsageSummarySettingType.entries.associateBy { it.value }
    )
}
