package com.poly.devicesdk.enum_

/**
 * Application defined event numbers definitions.
 *
 * @see EnumConversions
 */
enum class ActionApplicationIdLock(
    val value: Byte
) {
    LOCK(0x00),

    UNLOCK(0x01),

    /**
     * -1 is the same byte as 0xFF.toByte().
     */
    UNKNOWN_ACTION(-1);

    companion object : EnumConversions<ActionApplicationIdLock>(
        entries.associateBy { it.value }
    )
}
