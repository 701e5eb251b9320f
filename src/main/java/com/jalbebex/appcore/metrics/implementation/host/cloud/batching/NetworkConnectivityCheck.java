/*
 * Reports whether the device has a connected active network in two ways: on demand through
 * checkNetworkReachability, and through at most one connectivity-change receiver that feeds a
 * PublishSubject. Register and unregister may be called repeatedly, and unregistering when nothing
 * is registered does nothing.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.batching;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import rx.subjects.PublishSubject;

public class NetworkConnectivityCheck {
    protected Context mContext;
    protected NetworkConnectionBroadcast mReceiver;

    public NetworkConnectivityCheck(Context context) {
        // Only the application context is kept, so the receiver is registered with it and not with
        // the component that was passed in.
        mContext = context.getApplicationContext();
    }

    public boolean isRegisteredReceiver() {
        return (mReceiver != null);
    }

    public void registerForNetworkUpdate(PublishSubject<Boolean> connectionSubject) {
        IntentFilter filters = new IntentFilter();
        filters.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // Each call unregisters the previous receiver before replacing mReceiver.
        unregisterForNetworkUpdate();
        mReceiver = new NetworkConnectionBroadcast(connectionSubject);
        mContext.registerReceiver(mReceiver, filters);
    }

    public void unregisterForNetworkUpdate() {
        if (isRegisteredReceiver()) {
            mReceiver.unSetListener();
            mContext.unregisterReceiver(mReceiver);
            // Clearing the field makes isRegisteredReceiver false, which keeps the same receiver
            // from being unregistered twice.
            mReceiver = null;
        }
    }

    /**
     * Uses the context passed in, not the stored one. Returns false when the service is missing or
     * there is no active network.
     */
    public boolean checkNetworkReachability(Context context) {
        boolean connected = false;
        ConnectivityManager manager;

        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (manager != null) {
            NetworkInfo activeNetwork;
            activeNetwork = manager.getActiveNetworkInfo();
            connected = activeNetwork != null && activeNetwork.isConnected();
        }

        return connected;
    }


}
