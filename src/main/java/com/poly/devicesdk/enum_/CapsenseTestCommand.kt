/*
 * Int-valued enum whose companion gets every entry keyed by its value.
 */
package com.poly.devicesdk.enum_

enum class CapsenseTestCommand(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<CapsenseTestCommand>(entries.associateBy { it.value })
}
