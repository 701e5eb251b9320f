/*
 * No entries; the companion gets an empty map keyed by value.
 */
package com.poly.devicesdk.enum_

enum class SpatialAudioExceptionReason(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<SpatialAudioExceptionReason>(entries.associateBy { it.value })
}
