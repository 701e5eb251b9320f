/*
 * Maps the PDP integer codes 0 through 18 to message kinds, each constant holding its own code.
 */
package com.jalbebex.pdp.protocol

enum class MessageType(val messageType:Int) {
    UNKNOWN(0), PROTOCOL_VERSION_TYPE(1),
    SETTINGS_REQUEST_TYPE(2), SETTING_RESULT_SUCCESS_TYPE(3), SETTING_RESULT_EXCEPTION_TYPE(4),
    PERFORM_COMMAND_TYPE(5), PERFORM_COMMAND_RESULT_SUCCESS_TYPE(6), PERFORM_COMMAND_RESULT_EXCEPTION_TYPE(7),
    DEVICE_PROTOCOL_VERSION_TYPE(8), METADATA_TYPE(9), EVENT_TYPE(10), CLOSE_SESSION_TYPE(11),
    HOST_PROTOCOL_NEGOTIATION_REJECTION_TYPE(12), START_DFU_TYPE(13), STATUS_DFU_TYPE(14),
    XEVENT_TYPE(15), START_NEO_TYPE(16), FINALIZE_NEO_TYPE(17), FINALIZE_NEO_TYPE_RESPONSE(18);

    /** The code as the PDP library's Java callers read it. */
    @JvmField val type: Int = messageType

    companion object {
        /**
         * Scans every constant in order; a code with no match, such as 19 or -1, resolves to
         * UNKNOWN instead of throwing.
         */
        fun resolveType(messageType:Int): MessageType = values().find { messageType == it.messageType } ?: UNKNOWN
    }

}
