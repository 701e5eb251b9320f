/*
 * Defines what a connection offers. open initializes it and yields InitInfo, sendMessage hands
 * over an outgoing message, messageOutput streams incoming messages, and close shuts it down.
 */
package com.jalbebex.miriza;

import com.jalbebex.miriza.model.ConnectionInfo;
import com.jalbebex.miriza.model.messages.CommunicationMessage;
import com.jalbebex.miriza.protocols.InitInfo;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface Connection {

    Observable<CommunicationMessage> messageOutput();

    Completable sendMessage(CommunicationMessage message);

    ConnectionInfo getConnectionInfo();

    Completable close();

    Single<InitInfo> open();
}
