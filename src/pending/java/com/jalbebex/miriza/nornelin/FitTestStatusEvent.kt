/*
 * Reuses FitTestStatusRequest's parsing under the same ID but as an event message type, so it
 * cannot build an outgoing request.
 */
package com.jalbebex.miriza.nornelin

import com.jalbebex.pdp.protocol.MessageType

internal class FitTestStatusEvent : FitTestStatusRequest() {

    override fun messageType(): Int = MessageType.EVENT_TYPE.messageType

    override fun prepareRequest(vararg inputParameter: Any): List<NornelinValueType> {
        throw UnsupportedOperationException()
    }

    override fun nornelinID(): Int = 0x00000f5a
}
