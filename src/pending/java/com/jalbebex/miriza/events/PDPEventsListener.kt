/*
 * Turns the communicator's message stream into PDP events paired with each message's uid, keeping
 * only event-type PDP messages whose payload decodes to at least one value.
 */
package com.jalbebex.miriza.events

import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.nornelin.NornelinValueType
import com.jalbebex.miriza.nornelin.Decoder
import com.jalbebex.pdp.protocol.MessageType
import com.jalbebex.miriza.model.ProtocolType
import com.jalbebex.miriza.model.messages.PDPContent
import io.reactivex.Observable

class PDPEventsListener(
    private val communicator: Communicator,
    private val decoder: Decoder<List<NornelinValueType>>,
) {

    fun eventOutput(): Observable<Pair<String, RawPDPEvent>> = communicator.messageOutput()
        .filter {
            it.protocolMessage.messageType == MessageType.EVENT_TYPE.messageType
        }
        .filter {
            it.protocolType == ProtocolType.PDP
        }
        .filter {
            // Messages that decode to an empty list are dropped here, so every emitted event holds
            // at least one value type.
            decoder.decode(it.protocolMessage).size > 0
        }
        .map {
            // The payload is decoded again here, and the result is copied into a new mutable list.
            Pair(
                it.uid,
                RawPDPEvent(
                    (it.protocolMessage.protocolPayload.readContent() as PDPContent).nornelinID,
                    decoder.decode(it.protocolMessage).toMutableList()
                )
            )
        }
}
