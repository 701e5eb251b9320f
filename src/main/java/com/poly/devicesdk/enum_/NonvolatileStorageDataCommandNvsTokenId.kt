/*
 * An enum with no entries declared; its companion still receives a value-keyed map.
 */
package com.poly.devicesdk.enum_

enum class NonvolatileStorageDataCommandNvsTokenId(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<NonvolatileStorageDataCommandNvsTokenId>(entries.associateBy { it.value })
}
