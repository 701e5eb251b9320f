/*
 * Implements both listen overloads by filtering the Communicator's messageOutput stream and
 * mapping each matching message to a pair of its UID and the event the decodable parses. The PDP
 * path keeps EVENT_TYPE messages of protocol PDP whose Nornelin ID matches, decodes them with the
 * PDPCoder, and then parses the result. The XEvent path keeps XEVENT_TYPE messages of protocol
 * XEVENTS and parses the XEvent they carry directly. The only state is the PDPCoder given at
 * construction, and only the PDP path uses it.
 */
package com.jalbebex.miriza.events;

import android.util.Pair;

import com.jalbebex.miriza.Communicator;
import com.jalbebex.miriza.nornelin.BasePDPDecodable;
import com.jalbebex.miriza.nornelin.PDPCoder;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.miriza.model.ProtocolType;
import com.jalbebex.miriza.model.messages.PDPContent;
import com.jalbebex.miriza.model.messages.XEventContent;
import com.jalbebex.miriza.protocols.xevents.decodables.BaseXEventDecodable;
import com.jalbebex.miriza.protocols.xevents.models.XEvent;

import io.reactivex.Observable;

public final class DeviceEventsListenerImpl implements DeviceEventsListener {
    private final PDPCoder pdpCoder;

    public DeviceEventsListenerImpl(PDPCoder pdpCoder) {
        this.pdpCoder = pdpCoder;
    }

    @Override
    public <EVENT, DECODABLE extends BasePDPDecodable<EVENT>> Observable<Pair<String, EVENT>> listen(
            DECODABLE decodable, Communicator communicator) {
        // PDP events must also match the decodable's Nornelin ID. The cast to PDPContent assumes
        // every PDP event carries that payload; any other payload throws and ends the stream with
        // an error.
        return communicator.messageOutput()
                .filter(msg -> msg.getProtocolMessage().getMessageType() == MessageType.EVENT_TYPE.getMessageType())
                .filter(msg -> msg.getProtocolType() == ProtocolType.PDP)
                .filter(msg -> ((PDPContent) msg.getProtocolMessage().getProtocolPayload().readContent()).getNornelinID() == decodable.nornelinID())
                .map(msg -> new Pair<>(msg.getUID(), decodable.parse(pdpCoder.decode(msg.getProtocolMessage()))));
    }

    @Override
    public <EVENT, DECODABLE extends BaseXEventDecodable<EVENT>> Observable<Pair<String, EVENT>> listen(
            DECODABLE decodable, Communicator communicator) {
        return communicator.messageOutput()
                .filter(msg -> msg.getProtocolMessage().getMessageType() == MessageType.XEVENT_TYPE.getMessageType())
                .filter(msg -> msg.getProtocolType() == ProtocolType.XEVENTS)
                .map(msg -> {
                    // The cast assumes every XEVENT_TYPE message with protocol XEVENTS carries an
                    // XEventContent payload. Any other payload throws a ClassCastException and
                    // ends the stream with an error.
                    XEvent event = ((XEventContent) msg.getProtocolMessage().getProtocolPayload().readContent()).getXEvent();
                    return new Pair<>(msg.getUID(), decodable.parse(event));
                })
                .filter(tuple -> tuple.first != null && tuple.second != null);
    }
}
