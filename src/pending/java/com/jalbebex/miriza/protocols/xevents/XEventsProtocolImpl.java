/*
 * A receive-only protocol for XEvents. initialize opens the channel, subscribes to its incoming
 * bytes, turns each chunk into a ProtocolMessage with XEventsProtocolParser, and pushes it into
 * the inherited mMessageOutput, which messageOutput exposes. initialize must complete before any
 * event reaches that output, and the receive subscription is held in mCompositeDisposable.
 */
package com.jalbebex.miriza.protocols.xevents;

import com.jalbebex.miriza.channels.CommunicationChannel;
import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.logger.LoggerType;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.miriza.model.ProtocolType;
import com.jalbebex.miriza.model.messages.ProtocolMessage;
import com.jalbebex.miriza.protocols.InitInfo;
import com.jalbebex.miriza.protocols.ProtocolImpl;

import io.reactivex.Observable;
import io.reactivex.Single;

public class XEventsProtocolImpl extends ProtocolImpl {

    private final static String TAG = "XEventsProtocolImpl";

    private final LensLogger lensLogger;

    public XEventsProtocolImpl(LensLogger lensLogger, String deviceBluetoothAddress) {
        super(deviceBluetoothAddress);
        this.lensLogger = lensLogger;
    }

    @Override
    public Single<InitInfo> initialize(CommunicationChannel communicationChannel) {
        // The channel is stored before it is opened, so the success callback below reads
        // receivedData from this same channel.
        mCommunicationChannel = communicationChannel;
        InitInfo initInfo = new InitInfo(MessageType.XEVENT_TYPE.getMessageType(), 0, 0, true);
        return mCommunicationChannel.open()
                .toSingleDefault(initInfo)
                .doOnSuccess(initInfo1 -> {
                    Observable<ProtocolMessage> protocolMessageObservable = mCommunicationChannel.receivedData()
                            .map(data -> new XEventsProtocolParser().parseResponse(data))
                            .doOnNext(message -> lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Message parsed, send further"))
                            .doOnError(throwable -> lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Error in event receiver"));

                    mCompositeDisposable.add(
                            protocolMessageObservable.subscribe(
                                    protocolMessage -> mMessageOutput.onNext(protocolMessage),
                                    throwable -> mMessageOutput.onError(throwable)
                            )
                    );

                });
    }

    @Override
    public Observable<ProtocolMessage> messageOutput() {
        return mMessageOutput;
    }

    @Override
    public Single<ProtocolMessage> sendMessage(ProtocolMessage input) {
        // Echoes the input back without writing anything to the channel.
        return Single.just(input);
    }

    @Override
    public ProtocolType getType() {
        return ProtocolType.XEVENTS;
    }
}
