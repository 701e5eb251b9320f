/*
 * Reads and writes a device's SetID, and streams change notifications as pairs of a string and the
 * new SetID.
 */
package com.jalbebex.miriza.providers;

import android.util.Pair;

import com.jalbebex.miriza.nornelin.SetID;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface SetIDProvider {
    Single<SetID> readSetID(String deviceBluetoothAddress);

    Completable writeSetID(SetID id, String deviceBluetoothAddress);

    Observable<Pair<String, SetID>> setIDChange();
}
