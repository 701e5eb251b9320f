/*
 * Snapshot of network state; every field except isConnected may be null.
 */
package com.jalbebex.miriza.receiver

data class NetworkInfo(
    val isConnected: Boolean,
    val ipAddress: String? = null,
    val subnet: String? = null,
    val macAddress: String? = null,
    val networkType: String? = null,
    val connectionSpeed: String? = null
)
