/*
 * Lists haptic prompt actions. The companion receives a map from each unsigned value to its entry.
 */
package com.poly.devicesdk.enum_

/**
 * Application defined event numbers definitions.
 *
 * @see EnumConversions
 */
enum class ActionApplicationIdHapticPrompt(
    val rawValue: Byte, override val value: Int = rawValue.toInt() and 0xFF
) : NornelinEnum {
    BIND_PROMPT(0x00),

    /**
     * The byte -1 masks to 255 as its lookup key.
     */
    UNKNOWN_ACTION(-1);

    companion object : EnumConversions<ActionApplicationIdHapticPrompt>(
        entries.associateBy { it.value }
    )
}
