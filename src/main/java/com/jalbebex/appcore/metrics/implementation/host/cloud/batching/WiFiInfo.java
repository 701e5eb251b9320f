package com.jalbebex.appcore.metrics.implementation.host.cloud.batching;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Implementation of {@link ConnectivityInfo} for Wifi check.
 */
public class WiFiInfo implements ConnectivityInfo {
    /**
     * Returns true if active network is WIFI.
     *
     * @param connectivityManager - Connectivity Manager instance.
     * @return - <code>true</code> if active connection is WiFi.
     */
    @Override
    public boolean isWifi(ConnectivityManager connectivityManager) {
        // No active network gives false, so being offline counts as not on Wi-Fi. Any active type
        // other than TYPE_WIFI also gives false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null
                && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;

    }
}
