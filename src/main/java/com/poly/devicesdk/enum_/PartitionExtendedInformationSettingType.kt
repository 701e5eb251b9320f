/*
 * An enum without entries whose companion takes a map from value to entry.
 */
package com.poly.devicesdk.enum_

enum class PartitionExtendedInformationSettingType(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<PartitionExtendedInformationSettingType>(entries.associateBy { it.value })
}
