package com.jalbebex.appcore.metrics.implementation.host.cloud.batching;

/**
 * This interface has an update in WIFI connection method.
 */
public interface WiFiConnectionStateListener {

    /**
     * Listens for changes in the wifi state.
     * @param isConnected <code>true</code> when WIFI is connected else <code>false</code>.
     */
    void wifiStateChanged(boolean isConnected);
}
