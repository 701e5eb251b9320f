/*
 * An enum with no entries declared, so its companion's value map is empty.
 */
package com.poly.devicesdk.enum_

enum class RouteCommandAudioLoopbackSource(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<RouteCommandAudioLoopbackSource>(entries.associateBy { it.value })
}
