/*
 * Two status codes, SUCCESS 0 and FAILED 1, are given to the companion as a map from each code to
 * its status entry.
 */
package com.poly.devicesdk.enum_

enum class ChargeStandUsageSummarySettingCurrentStatus (override val value: Int): NornelinEnum {
    /** Reset command completed successfully.  */
    SUCCESS(0),

    /** Reset failed.  */
    FAILED(1),
    ;

    companion object: EnumConversions<ChargeStandUsageSummarySettingCurrentStatus>(
        ChargeStandUsageSummarySettingCurrentStatus.entries.associateBy { it.value }
    )
}
