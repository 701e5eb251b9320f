/*
 * Numbers transport states 0 to 4; from(n) maps a raw state back and gives null otherwise.
 */
package com.poly.devicesdk

enum class TransportStatus(val value: Int) {
    DISCONNECTED(0),
    CONNECTED(1),
    CAN_NOT_CONNECT(2),
    CAN_NOT_START(3),
    LISTENING(4);

    companion object: EnumFinder<Int, TransportStatus>(valueMap = entries.associateBy { it.value })
}
