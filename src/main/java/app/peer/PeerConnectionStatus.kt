package app.peer

import com.jalbebex.miriza.nornelin.model.PeerConnectionStatus.PeerDeviceType

/**
 * Pairs the nornelin PeerDeviceType with whether this device is primary and whether its peer is
 * connected.
 */
data class PeerConnectionStatus(
    val deviceType: PeerDeviceType,
    val primary: Boolean,
    val peerConnected: Boolean
)
