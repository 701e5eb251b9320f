/*
 * Int-valued enum; the companion is given entries keyed by value.
 */
package com.poly.devicesdk.enum_

enum class OverrideLidCommandState(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<OverrideLidCommandState>(entries.associateBy { it.value })
}
