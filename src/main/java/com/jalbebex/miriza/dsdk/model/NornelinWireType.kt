@file:JvmName("NornelinWireType")

package com.jalbebex.miriza.dsdk.model

import com.jalbebex.pdp.protocol.MessageType

/** Each Nornelin message type with the PDP message code it has on the wire. */
private val wireTypes = mapOf(
    NornelinMessageType.GET_SETTING_VALUE to MessageType.SETTINGS_REQUEST_TYPE,
    NornelinMessageType.SETTING_RESULT_SUCCESS to MessageType.SETTING_RESULT_SUCCESS_TYPE,
    NornelinMessageType.SETTING_RESULT_EXCEPTION to MessageType.SETTING_RESULT_EXCEPTION_TYPE,
    NornelinMessageType.PERFORM_COMMAND to MessageType.PERFORM_COMMAND_TYPE,
    NornelinMessageType.PERFORM_COMMAND_SUCCESS to MessageType.PERFORM_COMMAND_RESULT_SUCCESS_TYPE,
    NornelinMessageType.PERFORM_COMMAND_EXCEPTION to MessageType.PERFORM_COMMAND_RESULT_EXCEPTION_TYPE,
    NornelinMessageType.EVENT_OCCURRED to MessageType.EVENT_TYPE,
)

/** The type of a wire message-type byte; null for a code that is no setting, command or event message. */
fun nornelinMessageTypeOf(code: UByte): NornelinMessageType? =
    wireTypes.entries.firstOrNull { it.value.messageType == code.toInt() }?.key

/** The byte that carries this type on the wire. */
val NornelinMessageType.wireCode: UByte
    get() = wireTypes.getValue(this).messageType.toUByte()
