/*
 * Int-valued enum; associateBy hands its companion each entry keyed by value.
 */
package com.poly.devicesdk.enum_

enum class ReadAnalogInputSettingChannel(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<ReadAnalogInputSettingChannel>(entries.associateBy { it.value })
}
