/*
 * Int-valued enum; the companion gets each entry keyed by value.
 */
package com.poly.devicesdk.enum_

enum class SimulationCommandButtonAction(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<SimulationCommandButtonAction>(entries.associateBy { it.value })
}
