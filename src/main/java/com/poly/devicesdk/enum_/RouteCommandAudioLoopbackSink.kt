/*
 * No entries; the companion is handed an empty map keyed by value.
 */
package com.poly.devicesdk.enum_

enum class RouteCommandAudioLoopbackSink(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<RouteCommandAudioLoopbackSink>(entries.associateBy { it.value })
}
