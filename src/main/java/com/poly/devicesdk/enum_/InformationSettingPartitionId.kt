/*
 * Maps the partition codes 1 and 2 to entries, with Other at 255 tagged @DefaultCase; the
 * companion gets a map from each Int value to its entry.
 */
package com.poly.devicesdk.enum_

@DecodableEnum(useDefaultCase = true)
enum class InformationSettingPartitionId(val rawValue: UByte, override val value: Int = rawValue.toInt()) : EnumProtocol {

    BootLoader(1u),
    Application(2u),


    @DefaultCase
    AnyOther(255u);


    companion object : EnumConversions<InformationSettingPartitionId>(entries.associateBy { it.value })
}
