/*
 * The companion takes a value-keyed map, empty because no entries exist.
 */
package com.poly.devicesdk.enum_

enum class RemoteFunctionCallCommandId(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<RemoteFunctionCallCommandId>(entries.associateBy { it.value })
}
