/*
 * Numbers packet versions 1 to 7; from(n) turns a raw version number into its entry and gives null
 * for 0 or 8.
 */
package com.poly.devicesdk

enum class MessageType(val value: Int) {
    PACKET_VERSION_1(0x1),
    PACKET_VERSION_2(0x2),
    PACKET_VERSION_3(0x3),
    PACKET_VERSION_4(0x4),
    PACKET_VERSION_5(0x5),
    PACKET_VERSION_6(0x6),
    PACKET_VERSION_7(0x7);

    companion object: EnumFinder<Int, MessageType>(valueMap = entries.associateBy { it.value })
}
