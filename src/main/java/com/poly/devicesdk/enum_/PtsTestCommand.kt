/*
 * An enum with no entries and a companion fed a value-keyed map.
 */
package com.poly.devicesdk.enum_

enum class PtsTestCommand(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<PtsTestCommand>(entries.associateBy { it.value })
}
