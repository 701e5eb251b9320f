/*
 * Numbers event kinds by a UShort id, which supplies the id NornelinId requires; the companion's
 * from(id) returns the matching entry or null.
 */
package com.poly.devicesdk

enum class Event(override val id: UShort) : NornelinId {
    STATUS_ID(0x000A.toUShort()),
    INFO_ID(0x000B.toUShort()),
    LOGGING_ID(0x000C.toUShort()),
    RECEIVE_DATA_ID(0x000D.toUShort()),
    RECEIVE_MODERN_DATA_ID(0x000E.toUShort()),
    AUTH_ID(0x000F.toUShort()),
    CONCURRENT_PACKET(0x0010.toUShort());

    companion object: EnumFinder<UShort, Event>(valueMap = entries.associateBy { it.id })
}
