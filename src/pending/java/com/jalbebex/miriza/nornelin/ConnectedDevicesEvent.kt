/*
 * Keeps ConnectedDevicesRequest's ID and parsing but reports itself as an event message; building
 * a request throws UnsupportedOperationException.
 */
package com.jalbebex.miriza.nornelin

import com.jalbebex.pdp.protocol.MessageType

class ConnectedDevicesEvent: ConnectedDevicesRequest() {
    override fun messageType(): Int {
        return MessageType.EVENT_TYPE.messageType
    }

    override fun nornelinID(): Int {
        return 3089
    }

    override fun prepareRequest(vararg inputParameter: Any): List<NornelinValueType> {
        throw UnsupportedOperationException()
    }
}
