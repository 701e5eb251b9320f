/*
 * Int-valued enum with an empty entry list passed to its companion.
 */
package com.poly.devicesdk.enum_

enum class PassThroughCommandProtocolId(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<PassThroughCommandProtocolId>(entries.associateBy { it.value })
}
