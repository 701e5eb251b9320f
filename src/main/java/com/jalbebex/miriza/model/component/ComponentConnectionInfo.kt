/*
 * Connection flags for one component.
 */
package com.jalbebex.miriza.model.component

data class ComponentConnectionInfo(
    val deviceType: ComponentDeviceType,
    val primary: Boolean,
    val peerConnected: Boolean
) {
    /**
     * True if either flag is set.
     */
    val connected: Boolean = primary || peerConnected
}
