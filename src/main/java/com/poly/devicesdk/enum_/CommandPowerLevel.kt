/*
 * Four power levels with codes rising from 0 for LEVEL_EFFICIENCY to 3 for LEVEL_MAXIMUM_DOUBLE,
 * each keyed by code.
 */
package com.poly.devicesdk.enum_

enum class CommandPowerLevel (override val value: Int): NornelinEnum {
    LEVEL_EFFICIENCY(0),
    LEVEL_NORMAL(1),
    LEVEL_MAXIMUM(2),
    LEVEL_MAXIMUM_DOUBLE(3),
    ;

    companion object: EnumConversions<CommandPowerLevel>(
        CommandPowerLevel.entries.associateBy { it.value }
    )
}
