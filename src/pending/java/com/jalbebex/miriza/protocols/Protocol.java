/*
 * Declares a message protocol that is bound to a CommunicationChannel by initialize, sends
 * messages as Singles, publishes messages through messageOutput, and reports its type and ID.
 */
package com.jalbebex.miriza.protocols;

import com.jalbebex.miriza.channels.CommunicationChannel;
import com.jalbebex.miriza.model.ProtocolType;
import com.jalbebex.miriza.model.messages.ProtocolMessage;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface Protocol {

	ProtocolType getType();

	Single<InitInfo> initialize(CommunicationChannel communicationChannel);

	Observable<ProtocolMessage> messageOutput();

	Single<ProtocolMessage> sendMessage(ProtocolMessage message );

	String getProtocolID();
}
