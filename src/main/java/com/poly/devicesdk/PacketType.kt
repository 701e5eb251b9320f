package com.poly.devicesdk

enum class PacketType(val value: Int) {
    UNIFIED_PROTOCOL_PACKET(0x01), // Unified Protocol packet
    ENGINE_INTERNAL_PACKET(0x02);  // Engine internal packet

    /**
     * Any value other than 1 or 2 looks up to null.
     */
    companion object: EnumFinder<Int, PacketType>(valueMap = entries.associateBy { it.value })
}
