/*
 * Couples an integer message type, a payload and a byte-array lens address into one protocol
 * message. Equality and hashing are written out so the address compares by its bytes, while the
 * payload uses its own data-class equality. Companion factories build placeholder messages whose
 * payload fields are all null.
 */
package com.jalbebex.miriza.model.messages

import com.jalbebex.pdp.protocol.MessageType
import com.jalbebex.miriza.model.DeviceId

data class ProtocolMessage(
        val messageType: Int,
        val protocolPayload: ProtocolPayload,
        val lensAddress: ByteArray
) {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as ProtocolMessage

                if (messageType != other.messageType) return false
                if (!lensAddress.contentEquals(other.lensAddress)) return false
                if (protocolPayload != other.protocolPayload) return false

                return true
        }

        /**
         * Mixes the same three fields that equals checks, so equal messages hash alike.
         */
        override fun hashCode(): Int {
                var result = messageType
                result = 31 * result + lensAddress.contentHashCode()
                result = 31 * result + protocolPayload.hashCode()
                return result
        }

        companion object {
                /**
                 * All three factories share the all-null payload and DeviceId.EMPTY_ADDRESS; only
                 * the message type, taken from MessageType, differs.
                 */
                fun createEmptyProtocolMessageForCommand() = ProtocolMessage(MessageType.PERFORM_COMMAND_RESULT_EXCEPTION_TYPE.messageType, ProtocolPayload(null,null,null), DeviceId.EMPTY_ADDRESS)
                fun createEmptyProtocolMessageForSetting() = ProtocolMessage(MessageType.SETTING_RESULT_EXCEPTION_TYPE.messageType, ProtocolPayload(null,null,null), DeviceId.EMPTY_ADDRESS)
                fun createEmptyProtocolMessageForUnknown() = ProtocolMessage(MessageType.UNKNOWN.messageType, ProtocolPayload(null,null,null), DeviceId.EMPTY_ADDRESS)
        }
}
