/*
 * Both fetch methods cast the holder's client and issue the same peer-status request, with request
 * code 8, differing only in which earbud side is named. Each suspends until the client returns a
 * Result, and nothing is cached between calls.
 */
package app.battery

import calbedor.CalbedorClient
import com.jalbebex.miriza.nornelin.model.PeerConnectionStatus.PeerDeviceType
import com.jalbebex.miriza.model.DeviceId
import requests.PeerRequest
import services.ServiceHolder

/**
 * Requests the status of the left or right earbud; a failed request yields null.
 */
class PeerEarbudStatusFetch(
    private val services: ServiceHolder,
    private val deviceId: DeviceId,
) {

    suspend fun fetchLeft(): Any? =
        (services.calbedor as CalbedorClient)
            .requestPeerStatus(deviceId, request = PeerRequest(8), peerType = PeerDeviceType.LEFT_EARBUD)
            .getOrNull()

    suspend fun fetchRight(): Any? =
        (services.calbedor as CalbedorClient)
            .requestPeerStatus(deviceId, request = PeerRequest(8), peerType = PeerDeviceType.RIGHT_EARBUD)
            .getOrNull()
}
