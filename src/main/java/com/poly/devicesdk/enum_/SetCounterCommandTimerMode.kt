/*
 * Int-valued enum whose companion receives entries keyed by value.
 */
package com.poly.devicesdk.enum_

enum class SetCounterCommandTimerMode(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<SetCounterCommandTimerMode>(entries.associateBy { it.value })
}
