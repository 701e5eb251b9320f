/*
 * A receiver variant that counts a network as connected only when it is active, connected and not
 * of mobile type; a null network or a cellular link counts as not connected.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.batching;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import rx.subjects.PublishSubject;

public class NonCellularConnectionBroadcast extends NetworkConnectionBroadcast {

    public NonCellularConnectionBroadcast(PublishSubject<Boolean> connectionSubject) {
        super(connectionSubject);
    }

    @Override
    public boolean isConnected(NetworkInfo activeNetwork) {
        return (activeNetwork != null && activeNetwork.getType() != ConnectivityManager.TYPE_MOBILE &&
                activeNetwork.isConnected());
    }
}
