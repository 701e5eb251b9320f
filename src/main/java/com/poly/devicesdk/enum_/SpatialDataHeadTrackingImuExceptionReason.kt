/*
 * Int-valued enum without entries, so associateBy hands its companion an empty map.
 */
package com.poly.devicesdk.enum_

enum class SpatialDataHeadTrackingImuExceptionReason(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<SpatialDataHeadTrackingImuExceptionReason>(entries.associateBy { it.value })
}
