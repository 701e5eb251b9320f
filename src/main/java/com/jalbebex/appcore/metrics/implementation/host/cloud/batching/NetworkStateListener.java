package com.jalbebex.appcore.metrics.implementation.host.cloud.batching;

/**
 * Contains method needed for network state listener.
 */
public interface NetworkStateListener {
    /**
     * Method is called when network state has changed.
     *
     * @param isNetworkAvailable - <code>true</code> if network is available.
     */
    void onNetworkAvailable(boolean isNetworkAvailable);
}
