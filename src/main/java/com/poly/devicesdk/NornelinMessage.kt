package com.poly.devicesdk

import com.poly.devicesdk.native_.CNornelinMessage
import com.sun.jna.Pointer

/**
 * A Nornelin message as the native library hands it over: its id, its message type and the
 * native payload, which the payload struct of that id reads.
 */
class NornelinMessage(message: CNornelinMessage) {
    val id: UShort = message.id.toUShort()
    val messageType: UByte = message.message_type.toUByte()
    val payload: Pointer? = message.payload

    override fun toString(): String = "NornelinMessage(id=$id, messageType=$messageType)"
}
