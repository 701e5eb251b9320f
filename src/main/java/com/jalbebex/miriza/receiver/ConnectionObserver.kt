/*
 * Watches the default network and reports a NetworkInfo snapshot to one callback. Construction
 * registers the network callback with ConnectivityManager, and observe stores the listener and
 * sends a snapshot at once. After that, validated internet capability changes and unblocking
 * rebuild a snapshot from the active network through updateConnection. Losing the network sends a
 * NetworkInfo with isConnected false and every other field null. Events before observe are
 * discarded because the listener is still null.
 */
package com.jalbebex.miriza.receiver

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import java.net.Inet4Address
import java.net.NetworkInterface

class ConnectionObserver(val context: Context) {
    private var observer: ((networkInfo: NetworkInfo) -> Unit)? = null
    private var connectivityManager: ConnectivityManager
    private var connectivityManagerCallback: NetworkCallback? = null

    init {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(getConnectivityManagerCallback())
    }

    fun observe(observer: (networkInfo: NetworkInfo) -> Unit) {
        this.observer = observer
        updateConnection()
    }

    private fun getConnectivityManagerCallback(): NetworkCallback {
        return object : NetworkCallback() {

            /**
             * Capability changes without a validated internet connection send nothing, so the last
             * reported snapshot stands.
             */
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                if(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    updateConnection()
                }
            }

            override fun onLost(network: Network) {
                // Reports disconnected without querying the active network.
                observer?.invoke(NetworkInfo(isConnected = false))
            }

            override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
                super.onBlockedStatusChanged(network, blocked)
                if (!blocked) {
                    updateConnection()
                }
            }
        }.also { callback ->
            connectivityManagerCallback = callback
        }
    }

    /**
     * Builds the snapshot from the current active network rather than the network passed to the
     * callback; with no active network every lookup yields null and the result has isConnected
     * false.
     */
    private fun updateConnection() {
        val activeNetwork: Network? = connectivityManager.activeNetwork
        var networkInfo: NetworkInfo? = null
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        val linkProperties = connectivityManager.getLinkProperties(connectivityManager.activeNetwork)
        val downloadSpeed = networkCapabilities?.linkDownstreamBandwidthKbps
        val uploadSpeed = networkCapabilities?.linkUpstreamBandwidthKbps

        // Formatted as downstream/upstream in Kbps, for example 30000/10000; both values are null
        // only when there are no capabilities, and then connectionSpeed is null.
        val connectionSpeed = "$downloadSpeed/$uploadSpeed".takeIf {
            downloadSpeed != null || uploadSpeed != null
        }

        var networkTypeConnected: Boolean
        var networkName: String? = null
        var linkAddress: String? = null
        var subnetMask: String? = null
        var macAddress: String? = null

        // Checked in this order, so a network that reports both Wi-Fi and cellular transport is
        // named wifi.
        when {
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> {
                networkName = WIFI
                networkTypeConnected = true
            }
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> {
                networkName = CELLULAR
                networkTypeConnected = true
            }
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> {
                networkName = ETHERNET
                networkTypeConnected = true
            }
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) == true -> {
                networkName = BLUETOOTH
                networkTypeConnected = true
            }
            else -> {
                networkTypeConnected = false
            }
        }

        // Only site-local, non-loopback IPv4 addresses count; if several match, the last one
        // overwrites the address, MAC and mask taken from earlier ones.
        linkProperties?.linkAddresses?.forEach { linkAddr ->
            linkAddr.address?.let { inetAddr ->
                if (inetAddr is Inet4Address && !inetAddr.isLoopbackAddress && inetAddr.isSiteLocalAddress) {
                    linkAddress = inetAddr.hostAddress

                    val networkInterface = NetworkInterface.getByInetAddress(inetAddr)
                    networkInterface?.hardwareAddress?.let { hardwareAddress ->
                        macAddress = hardwareAddress.joinToString(":") {
                            String.format("%02X", it)
                        }
                    }

                    // The prefix length comes from the interface address whose text matches
                    // linkAddress; with no match the mask stays null.
                    subnetMask = makeSubnetMask(
                        networkInterface?.interfaceAddresses?.find {
                            it.address?.hostAddress == linkAddress
                        }?.networkPrefixLength
                    )
                }
            }
        }

        networkInfo = NetworkInfo(networkTypeConnected, linkAddress, subnetMask, macAddress, networkName, connectionSpeed)

        networkInfo?.let {
            observer?.invoke(it)
        }
    }

    // Turns an IPv4 prefix length into a dotted-decimal subnet mask.
    private fun makeSubnetMask(maskLen: Short?): String? {
        maskLen ?: return null
        val mask = 0xffffffffL shl 32 - maskLen
        return "${(mask and 0xff000000L) shr 24 and 0xffL}." +
                "${(mask and 0xff0000L) shr 16 and 0xffL}." +
                "${(mask and 0xff00L) shr 8 and 0xffL}." +
                "${mask and 0xffL and 0xffL}"
    }

    companion object {
        private const val WIFI = "wifi"
        private const val CELLULAR = "cellular"
        private const val ETHERNET = "ethernet"
        private const val BLUETOOTH = "bluetooth"
    }
}
