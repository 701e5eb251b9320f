/*
 * Int-coded enum; the companion maps each constant's value to it, so EnumConversions can decode
 * values, bitmasks and arrays.
 */
package com.poly.devicesdk.enum_

enum class EventParameterIndirectEvent35MmConnectionState(override val value: Int) : NornelinEnum {
    ;

    companion object :
        EnumConversions<EventParameterIndirectEvent35MmConnectionState>(entries.associateBy { it.value })
}
