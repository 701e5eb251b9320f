package com.poly.devicesdk.enum_

/**
 * Three levels keyed 0 to 2; no other value maps to an entry.
 */
enum class ControlCommandToneLevel (override val value: Int): NornelinEnum {
    /** Tone volume levels.  */
    LEVEL0(0),

    /** Tone volume levels.  */
    LEVEL1(1),

    /** Tone volume levels.  */
    LEVEL2(2),
    ;

    companion object: EnumConversions<ControlCommandToneLevel>(
        ControlCommandToneLevel.entries.associateBy { it.value }
    )
}
