/*
 * Holds one connection snapshot; every field except isConnected may be null.
 */
package bj

data class NetworkInfo(
    val isConnected: Boolean,
    val ipAddress: String?,
    val subnet: String?,
    val macAddress: String?,
    val networkType: String?,
    val connectionSpeed: String?
)
