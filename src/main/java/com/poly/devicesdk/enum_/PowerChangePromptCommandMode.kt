/*
 * Int-valued enum; its companion is built from entries keyed by value.
 */
package com.poly.devicesdk.enum_

enum class PowerChangePromptCommandMode(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<PowerChangePromptCommandMode>(entries.associateBy { it.value })
}
