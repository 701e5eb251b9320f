/*
 * Receive-only channel that exposes the xEvents stream for one device ID and writes a debug log
 * line for each received event. open and close complete at once with no side effects. sendData
 * returns a Completable that fails with UnsupportedOperationException when subscribed.
 */
package com.jalbebex.miriza.channels.bluetoothXEvents;

import com.jalbebex.miriza.channels.CommunicationChannelImpl;
import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.logger.LoggerType;
import com.jalbebex.miriza.tehnologies.XEventsBluetoothReceiver;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;

public class BluetoothXEventsCommunicationChannelImpl extends CommunicationChannelImpl {

    private static final String TAG = "BluetoothXEventsCommunicationChannelImpl";

    private final XEventsBluetoothReceiver mXEventsBluetoothReceiver;
    private final String mDeviceId;
    private final LensLogger mLensLogger;

    public BluetoothXEventsCommunicationChannelImpl(LensLogger logger,
                                                    XEventsBluetoothReceiver xEventsBluetoothReceiver,
                                                    String deviceId) {
        mDeviceId = deviceId;
        mXEventsBluetoothReceiver = xEventsBluetoothReceiver;
        mLensLogger = logger;
    }

    @Override
    public Observable<byte[]> receivedData() {
        // Each call asks the receiver for a new stream. The log line carries only the device ID,
        // not the received bytes.
        return mXEventsBluetoothReceiver.xEvents(mDeviceId)
                .doOnNext(data -> mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Received xEvent for device: " + mDeviceId));
    }

    @Override
    public Completable sendData(byte[] data) {
        // The error surfaces on subscription, not when this method is called.
        return Completable.error(new UnsupportedOperationException());
    }

    @Override
    public Completable open() {
        return Completable.create(CompletableEmitter::onComplete);
    }

    @Override
    public Completable close() {
        return Completable.create(CompletableEmitter::onComplete);
    }
}
