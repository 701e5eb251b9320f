/*
 * Numbers the statistics categories a data setting can name, from 0 to 4.
 */
package com.poly.devicesdk.enum_

enum class DataSettingStatisticsId(override val value: Int) : NornelinEnum {
    USAGE(0x00),
    GENERAL(0x01),
    EAR_DETECTION(0x02),
    NC(0x03),
    AMBIENT_MODE(0x04)
    ;
    companion object: EnumConversions<DataSettingStatisticsId>(entries.associateBy { it.value })
}
