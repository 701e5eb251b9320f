package com.jalbebex.appcore.metrics.implementation.host.cloud.batching;

import android.net.ConnectivityManager;

/**
 * Get connectivity information.
*/
public interface ConnectivityInfo {
    /**
     * Returns true if active network is WIFI.
     * @param connectivityManager - Connectivity Manager instance.
     * @return - <code>true</code> if active connection is WiFi.
     */
    boolean isWifi(ConnectivityManager connectivityManager);
}
