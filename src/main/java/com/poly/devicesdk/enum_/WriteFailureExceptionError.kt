/*
 * Integer-valued enum with no entries; its companion hands EnumConversions an empty value-to-entry
 * map.
 */
package com.poly.devicesdk.enum_

enum class WriteFailureExceptionError(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<WriteFailureExceptionError>(entries.associateBy { it.value })
}
