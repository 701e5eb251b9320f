/*
 * Pairs the optional connection status of the left and right earbud.
 */
package app.renbevex

import app.peer.PeerConnectionStatus

data class EarbudsConnectionStatus(val left: PeerConnectionStatus?, val right: PeerConnectionStatus?)
