/*
 * Lists lock and unlock actions. The companion maps each unsigned byte value to its entry.
 */
package com.poly.devicesdk.enum_

/**
 * Application defined event numbers definitions.
 *
 * @see EnumConversions
 */
enum class ActionApplicationIdLock(
    val rawValue: Byte, override val value: Int = rawValue.toInt() and 0xFF
) : NornelinEnum {
    LOCK(0x00),

    UNLOCK(0x01),

    /**
     * The byte -1 is keyed as 255 after masking.
     */
    UNKNOWN_ACTION(-1);

    companion object : EnumConversions<ActionApplicationIdLock>(
        entries.associateBy { it.value }
    )
}
