/*
 * No entries; the companion receives an empty map keyed by value.
 */
package com.poly.devicesdk.enum_

enum class PioTestCommandDirection(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<PioTestCommandDirection>(entries.associateBy { it.value })
}
