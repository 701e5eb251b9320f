/*
 * Joins a Protocol and a CommunicationChannel into a Connection for one protocol type. Messages
 * given to sendMessage go onto a subject that the constructor's pipeline drains in order. Each
 * message is sent through the protocol, and the reply is published on a response subject.
 * messageOutput merges those replies with messages the protocol emits on its own. open initializes
 * the protocol over the channel, and close closes the channel.
 */
package com.jalbebex.miriza;

import com.jalbebex.miriza.channels.CommunicationChannel;
import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.logger.LoggerType;
import com.jalbebex.miriza.model.ConnectionInfo;
import com.jalbebex.miriza.model.ProtocolType;
import com.jalbebex.miriza.model.messages.CommunicationMessage;
import com.jalbebex.miriza.protocols.InitInfo;
import com.jalbebex.miriza.protocols.Protocol;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

public final class ConnectionImpl implements Connection {
    public static final String TAG = "ConnectionImpl";

    /**
     * A PublishSubject keeps no history, so replies emitted while nothing subscribes to
     * messageOutput are dropped.
     */
    private final PublishSubject<CommunicationMessage> mResponseSubject = PublishSubject.create();
    private final PublishSubject<CommunicationMessage> mSendingSubject = PublishSubject.create();
    private final Protocol mProtocol;
    private final CommunicationChannel mCommunicationChannel;
    private final ConnectionInfo mConnectionInfo;
    private final LensLogger mLensLogger;

    ConnectionImpl(LensLogger lensLogger, Protocol protocol, CommunicationChannel communicationChannel, ProtocolType type) {
        mProtocol = protocol;
        mCommunicationChannel = communicationChannel;
        mConnectionInfo = createConnectionInfo(type);
        mLensLogger = lensLogger;
        // concatMap sends one message at a time and starts the next only after the protocol's
        // Single for the previous one ends. A failed send is logged and replaced by an empty
        // stream, so the subject keeps serving later messages. retry resubscribes if the chain
        // itself errors.
        mSendingSubject.concatMap(communicationMessage -> mProtocol
                .sendMessage(communicationMessage.getProtocolMessage())
                .map(protocolMessage -> {
                    // The reply starts as a copy of the sent message, built with its copy
                    // constructor, and then takes the protocol's response as its protocol message.
                    CommunicationMessage message = new CommunicationMessage(communicationMessage);
                    message.setProtocolMessage(protocolMessage);
                    return message;
                })
                .doOnSuccess(message -> mResponseSubject.onNext(message))
                .toObservable()
                .doOnError(throwable -> {
                    mLensLogger.writeErrorLog(LoggerType.SDK, TAG, "Error occurred during message sending. Error is: " + throwable.getMessage());
                    throwable.printStackTrace();
                })
                .onErrorResumeNext(Observable.empty()))
                .retry()
                .subscribe(o -> {
                }, Throwable::printStackTrace);
    }

    private ConnectionInfo createConnectionInfo(ProtocolType type) {
        return new ConnectionInfo(type);
    }

    @Override
    public ConnectionInfo getConnectionInfo() {
        return mConnectionInfo;
    }

    @Override
    public Observable<CommunicationMessage> messageOutput() {
        // Messages the protocol emits unprompted get message ID "-1" and this connection's
        // protocol type. Replies to sendMessage arrive through the merged response subject
        // instead.
        return mProtocol
                .messageOutput()
                .map(protocolMessage -> {
                    mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Received new message from protocol");
                    CommunicationMessage message = new CommunicationMessage();
                    message.setProtocolType(mConnectionInfo.getProtocolType());
                    message.setMessageID(String.valueOf(-1));
                    message.setProtocolMessage(protocolMessage);
                    return message;
                })
                .mergeWith(mResponseSubject);
    }

    @Override
    public Completable sendMessage(CommunicationMessage message) {
        // The message reaches the sending subject only when the returned Completable is
        // subscribed. It completes at once, before the protocol sends anything, so send errors
        // never reach the caller.
        return Completable.complete()
                .doOnComplete(() -> mSendingSubject.onNext(message));
    }

    @Override
    public Completable close() {
        // Closes only the channel; the protocol and both subjects are left untouched.
        return mCommunicationChannel.close();
    }

    @Override
    public Single<InitInfo> open() {
        return mProtocol.initialize(mCommunicationChannel);
    }
}
