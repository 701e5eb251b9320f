/*
 * Turns Wi-Fi network state broadcasts into connected flags: onReceive reads the NetworkInfo
 * carried in the intent's extra and pushes its isConnected into the subject given at construction.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.batching;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import rx.subjects.PublishSubject;

/**
 * On each Wi-Fi network state change, pushes whether Wi-Fi is connected into the subject, until
 * unSetListener.
 */
public class WiFiConnectionState extends BroadcastReceiver {

    private PublishSubject<Boolean> mConnectionSubject;

    public WiFiConnectionState(PublishSubject<Boolean> connectionSubject) {
        mConnectionSubject = connectionSubject;
    }

    public void unSetListener() {
        mConnectionSubject = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without the extra is skipped, as is every broadcast after unSetListener
        // clears the subject.
        NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        if (mConnectionSubject != null && info != null) {
            mConnectionSubject.onNext(info.isConnected());
        }
    }
}
