/*
 * Int-valued enum; its companion takes entries keyed by value.
 */
package com.poly.devicesdk.enum_

enum class ScoSelectCommandCodecType(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<ScoSelectCommandCodecType>(entries.associateBy { it.value })
}
