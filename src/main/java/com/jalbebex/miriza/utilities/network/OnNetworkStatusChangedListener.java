package com.jalbebex.miriza.utilities.network;

/**
 * Callback interface to listen for any changes in network status.
 *
 */
public interface OnNetworkStatusChangedListener {
	
	/**
	 * Called when network status has changed.
	 */
	void onNetworkStatusChanged();
}
