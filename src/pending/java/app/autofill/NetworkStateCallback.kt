/*
 * Keeps the ConnectionStore flow in step with system connectivity callbacks. It replaces the
 * flow's value with state.buildNetworkInfo() when a capability change reports both internet and
 * validated, or when a network becomes unblocked. Becoming blocked, or a change without both
 * capabilities, leaves the value as it is. Losing a network always publishes a NetworkInfo2 with
 * false and every other field null.
 */
package app.autofill

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.cloud.ConnectionStore
import com.jalbebex.miriza.receiver.NetworkInfo as NetworkInfo2
import kotlinx.coroutines.flow.update

internal class NetworkStateCallback(private val state: ConnectionStore) : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        if (
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        ) {
            state.flow.update { state.buildNetworkInfo() }
        }
    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        super.onBlockedStatusChanged(network, blocked)
        if (!blocked) {
            state.flow.update { state.buildNetworkInfo() }
        }
    }

    override fun onLost(network: Network) {
        state.flow.update { NetworkInfo2(false, null, null, null, null, null) }
    }
}
