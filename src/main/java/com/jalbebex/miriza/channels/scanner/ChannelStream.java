/*
 * Wraps another communication channel and splits its raw byte chunks into whole messages before
 * passing them on. Each received chunk runs through one shared StreamData: old messages are
 * cleared, the chunk is appended, complete messages are extracted, and a copy of them is emitted
 * one by one. The output is published, so subscribers to receivedData see nothing until open()
 * connects it. close() drops that connection before closing the wrapped channel, and sending goes
 * straight to the wrapped channel.
 */
package com.jalbebex.miriza.channels.scanner;

import com.jalbebex.miriza.channels.CommunicationChannel;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observables.ConnectableObservable;

import java.util.LinkedList;
import java.util.List;

public class ChannelStream implements CommunicationChannel {

    private final CommunicationChannel mCommunicationChannel;
    private ConnectableObservable<byte[]> mOutput;
    private final CompositeDisposable mDisposable;
    /**
     * Shared accumulator and scan seed. It is mutated in place on every chunk, so a partial
     * message carries over to the next chunk.
     */
    private final StreamData mPayloadStreamData;

    public ChannelStream(CommunicationChannel communicationChannel, StreamData payloadStreamData) {
        mPayloadStreamData = payloadStreamData;
        mCommunicationChannel = communicationChannel;
        mDisposable = new CompositeDisposable();
        initOutput();
    }

    private void initOutput() {
        mOutput = mCommunicationChannel.receivedData()
                .scan(mPayloadStreamData, (StreamData streamData, byte[] payload) -> {
                    streamData.clearMessages();
                    streamData.appendData(payload);
                    streamData.extractMessages();
                    return streamData;
                }).flatMap((StreamData streamData) -> {
                    // Copied because the scan step clears this same list when the next chunk
                    // arrives.
                    List<byte[]> messageList = new LinkedList<>();
                    messageList.addAll(streamData.getMessageList());
                    return Observable.fromIterable(messageList);
                }).publish();
    }

    private void subscribeToChannel() {
        mDisposable.add(mOutput.connect());
    }

    @Override
    public Observable<byte[]> receivedData() {
        return mOutput;
    }

    @Override
    public Completable sendData(byte[] data) {
        return mCommunicationChannel.sendData(data);
    }

    @Override
    public Completable open() {
        // Runs only when the returned Completable is subscribed. It connects the published output
        // first, so the upstream subscription exists before the wrapped channel is opened.
        return Completable.create((CompletableEmitter completableEmitter) -> {
            subscribeToChannel();
            completableEmitter.onComplete();
        }).andThen(mCommunicationChannel.open());
    }

    @Override
    public Completable close() {
        return Completable.create((CompletableEmitter completableEmitter) -> {
            mDisposable.dispose();
            completableEmitter.onComplete();
        }).andThen(mCommunicationChannel.close());
    }
}
