/*
 * Holds a mutable Kotlin copy of a native CCalbedorMessage and converts it both ways. fromCMessage
 * copies scalar fields and maps the direction and packet-type bytes through the enum lookups.
 * toCMessage builds a fresh ByReference struct from the current fields. A null native message
 * leaves every field at its default.
 */
package com.poly.devicesdk

import com.poly.devicesdk.native_.CCalbedorMessage

class CalbedorMessage {
    var port: Byte = 0
    var direction: PacketDirection? = null
    var packetType: PacketType? = null
    var length: UShort = 0u
    var address: ByteArray? = null
    var type1message: Type1Message? = null
    var type3message: Type3Message? = null

    /**
     * Runs the empty constructor first, then fills the fields. A null message keeps the defaults:
     * port 0, length 0, nulls elsewhere.
     */
    internal constructor(message: CCalbedorMessage?) : this() {
        fromCMessage(message)
    }

    internal constructor() {}

    internal fun fromCMessage(message: CCalbedorMessage?) {
        message?.let {
            this.port = it.port
            // Byte.toInt() sign-extends, so a native byte of 0xFF reaches the lookup as -1, not
            // 255.
            this.direction = it.direction.toInt().let {
                PacketDirection.from(it)
            }
            this.packetType = it.packet_type.toInt().let {
                PacketType.from(it)
            }
            this.length = it.length.toUShort()
            this.address = it.address
            // A sub-message is only overwritten when the native one is present, so an earlier
            // value survives a later copy lacking it.
            it.type_1_message?.let {
                type1message = Type1Message(it)
            }
            it.type_3_message?.let {
                type3message = Type3Message(it)
            }
        }
    }

    override fun toString(): String {
        return "Message(port=${port}, direction=${direction}, packetType=${packetType}, length=${length}, address=${address?.contentToString()}, type1message=$type1message, type3message=$type3message)"
    }

    internal fun toCMessage(): CCalbedorMessage.ByReference {
        val m = CCalbedorMessage.ByReference()
        m.port = port
        // A null direction or packet type is written as 0.
        m.direction = direction?.value?.toByte() ?: 0
        m.packet_type = packetType?.value?.toByte() ?: 0
        m.length = length.toNativeUnsignedShort()
        // A null address or sub-message leaves the struct's own default field untouched.
        address?.let { m.address = it }
        type1message?.let { m.type_1_message = it.toCType1Message() }
        type3message?.let { m.type_3_message = it.toCType3Message() }
        return m
    }
}
