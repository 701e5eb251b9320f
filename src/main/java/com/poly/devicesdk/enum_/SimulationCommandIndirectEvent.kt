/*
 * An enum whose companion takes its entries keyed by value.
 */
package com.poly.devicesdk.enum_

enum class SimulationCommandIndirectEvent(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<SimulationCommandIndirectEvent>(entries.associateBy { it.value })
}
