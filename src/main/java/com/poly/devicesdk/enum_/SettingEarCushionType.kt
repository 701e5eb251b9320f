/*
 * An enum without entries and a companion built from a value-keyed map.
 */
package com.poly.devicesdk.enum_

enum class SettingEarCushionType(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<SettingEarCushionType>(entries.associateBy { it.value })
}
