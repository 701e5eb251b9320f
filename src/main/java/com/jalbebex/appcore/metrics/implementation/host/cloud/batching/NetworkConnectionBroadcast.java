/*
 * Turns connectivity broadcasts into a stream of connected flags. On each broadcast, onReceive
 * asks the ConnectivityManager for the active network and pushes isConnected's result into the
 * PublishSubject given at construction. After unSetListener drops the subject, broadcasts push
 * nothing. The class does not register itself as a receiver.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.batching;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import rx.subjects.PublishSubject;

/**
 * On each connectivity change, pushes whether the active network is connected into the subject,
 * until unSetListener.
 */
public class NetworkConnectionBroadcast extends BroadcastReceiver {

    private PublishSubject<Boolean> mConnectionSubject;

    public NetworkConnectionBroadcast(PublishSubject<Boolean> connectionSubject) {
        mConnectionSubject = connectionSubject;
    }

    public void unSetListener() {
        mConnectionSubject = null;
    }

    /**
     * No active network counts as disconnected.
     */
    public boolean isConnected(NetworkInfo activeNetwork) {
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectionSubject != null && manager != null) {
            mConnectionSubject.onNext(isConnected(manager.getActiveNetworkInfo()));
        }
    }
}
