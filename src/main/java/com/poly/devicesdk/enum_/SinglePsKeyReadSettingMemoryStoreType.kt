/*
 * Int-valued enum with no entries; its companion receives an empty value-keyed map.
 */
package com.poly.devicesdk.enum_

enum class SinglePsKeyReadSettingMemoryStoreType(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<SinglePsKeyReadSettingMemoryStoreType>(entries.associateBy { it.value })
}
