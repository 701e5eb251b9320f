/*
 * Int-valued enum with no entries, so its companion's value map is empty.
 */
package com.poly.devicesdk.enum_

enum class CaptureAnalogTraceEventSampleFormat(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<CaptureAnalogTraceEventSampleFormat>(entries.associateBy { it.value })
}
