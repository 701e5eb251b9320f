package com.jalbebex.appcore.metrics.implementation.host.cloud.batching;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import rx.subjects.PublishSubject;

/**
 * Both the pushed updates and the one-off check count a cellular connection as unreachable.
 */
public class NonCellularConnectivityCheck extends NetworkConnectivityCheck {

    public NonCellularConnectivityCheck(Context context) {
       super(context);
    }

    @Override
    public void registerForNetworkUpdate(PublishSubject<Boolean> connectionSubject) {
        IntentFilter filters = new IntentFilter();
        filters.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // This receiver must use the same rule as checkNetworkReachability. The parent's receiver
        // would report cellular as connected. The previous receiver is unregistered first.
        unregisterForNetworkUpdate();
        mReceiver = new NonCellularConnectionBroadcast(connectionSubject);
        mContext.registerReceiver(mReceiver, filters);
    }

    @Override
    public boolean checkNetworkReachability(Context context) {
        boolean connected = false;
        ConnectivityManager manager;

        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (manager != null) {
            NetworkInfo activeNetwork;
            activeNetwork = manager.getActiveNetworkInfo();
            //A mobile (cellular) connection counts as not reachable.
            connected = (activeNetwork != null && activeNetwork.getType() != ConnectivityManager.TYPE_MOBILE &&
                    activeNetwork.isConnected());
        }

        return connected;
    }
}
