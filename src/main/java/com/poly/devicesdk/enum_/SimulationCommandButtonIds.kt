/*
 * No entries are declared, so the companion's value map is empty.
 */
package com.poly.devicesdk.enum_

enum class SimulationCommandButtonIds(override val value: Int) : NornelinEnum {
    ;

    companion object : EnumConversions<SimulationCommandButtonIds>(entries.associateBy { it.value })
}
