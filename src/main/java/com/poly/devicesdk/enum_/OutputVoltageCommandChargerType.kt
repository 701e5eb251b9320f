/*
 * Holds no entries, so associateBy hands the companion an empty map.
 */
package com.poly.devicesdk.enum_

enum class OutputVoltageCommandChargerType(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<OutputVoltageCommandChargerType>(entries.associateBy { it.value })
}
