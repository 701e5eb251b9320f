/*
 * Lists dialog start and stop actions. Each byte is read as unsigned and mapped to its entry in
 * the companion.
 */
package com.poly.devicesdk.enum_

/**
 * Application defined event numbers definitions.
 *
 * @see EnumConversions
 */
enum class ActionApplicationIdDialog(
    val rawValue: Byte, override val value: Int = rawValue.toInt() and 0xFF
) : NornelinEnum {
    ACTION_START_DIALOG(0x00),

    ACTION_STOP_DIALOG(0x01),

    /**
     * The byte -1 becomes value 255, not -1.
     */
    UNKNOWN_ACTION(-1);

    companion object : EnumConversions<ActionApplicationIdDialog>(
        entries.associateBy { it.value }
    )
}
