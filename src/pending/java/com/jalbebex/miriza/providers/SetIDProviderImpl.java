/*
 * Handles SetID operations over PDP. Reads return the parsed SetID. Writes first enable writing
 * with one command, then send the SetID with another. Change notifications come from the
 * DeviceEventsListener.
 */
package com.jalbebex.miriza.providers;

import android.util.Pair;

import com.jalbebex.miriza.Communicator;
import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.miriza.nornelin.PDPExecutor;
import com.jalbebex.miriza.nornelin.SetID;
import com.jalbebex.miriza.nornelin.SetIDEvent;
import com.jalbebex.miriza.nornelin.SetIDRequest;
import com.jalbebex.miriza.events.DeviceEventsListener;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class SetIDProviderImpl implements SetIDProvider {

    private final PDPExecutor mPDPExecutor;
    private final Communicator mCommunicator;
    private final InstanceFactory mInstanceFactory;
    private final DeviceEventsListener mEventListener;

    public SetIDProviderImpl(PDPExecutor pdpExecutor, Communicator communicator, InstanceFactory instanceFactory, DeviceEventsListener eventsListener) {
        mPDPExecutor = pdpExecutor;
        mCommunicator = communicator;
        mInstanceFactory = instanceFactory;
        mEventListener = eventsListener;
    }

    @Override
    public Single<SetID> readSetID(String deviceBluetoothAddress) {
        return mPDPExecutor
                .read(mCommunicator, deviceBluetoothAddress, new SetIDRequest())
                .map(response -> (response.getParsedResponse() == null) ? new SetID() : response.getParsedResponse());
    }

    @Override
    public Completable writeSetID(SetID setID, String deviceBluetoothAddress) {
        // Enable writing first, then write the set ID if that succeeded
        return mPDPExecutor
                .read(mCommunicator, deviceBluetoothAddress, mInstanceFactory.provideSetIDWriteCommand(), true)
                .flatMap(response -> {
                    // If enabling is refused, the set ID is not written and the Completable
                    // completes with an error.
                    if (response.getParsedResponse().isSuccess()) {
                        // toCompletable below discards this second response, so completion means
                        // the write request returned, not that its parsed result reported success.
                        return mPDPExecutor.read(mCommunicator, deviceBluetoothAddress, mInstanceFactory.provideSetIDCommand(), setID);
                    } else {
                        return Single.error(new IllegalStateException("Enabling set ID writing was refused"));
                    }
                })
                .toCompletable();
    }

    @Override
    public Observable<Pair<String, SetID>> setIDChange() {
        // Creates a new SetIDEvent on each call, and every subscription listens through the shared
        // Communicator.
        return mEventListener.listen(new SetIDEvent(), mCommunicator);
    }
}
