package com.jalbebex.miriza.model.component

import com.jalbebex.miriza.model.PolyRenbeVex
import com.jalbebex.miriza.model.PolyChargeStand

/**
 * Contains typed componentInfo objects for components attached to headset
 *
 */

data class ComponentsInfo(

        val leftEarbudInfo: ComponentInfo? = null,
        val rightEarbudInfo: ComponentInfo? = null,
        val renbeVex: PolyRenbeVex? = null,
        val chargeStand: PolyChargeStand? = null
) {
    /**
     * Helper method to determine RenbeVex connection status
     * @return True is RenbeVex is connected; false otherwise
     */
    fun isRenbeVexConnected(): Boolean = (renbeVex != null) && renbeVex.connected


    /**
     * Helper method to determine LeftEarbud connection status
     * @return True is LeftEarbud is connected; false otherwise
     */
    fun isLeftConnected(): Boolean {
        // A null earbud or null connection info counts as not connected.
        return (leftEarbudInfo?.connectionInfo?.connected == true)
    }


    /**
     * Helper method to determine RightEarbud connection status
     * @return True is RightEarbud is connected; false otherwise
     */
    fun isRightConnected(): Boolean {
        return (rightEarbudInfo?.connectionInfo?.connected == true)
    }

    /**
     * Returns active wireless peripheral
     */
    val primaryInfo: ComponentInfo? get() = if (leftEarbudInfo?.connectionInfo?.primary == true) {
        // The left earbud is returned only when it is flagged primary.
        leftEarbudInfo
    } else {
        // Otherwise the right earbud is returned, even if it is not flagged primary, and it may be
        // null.
        rightEarbudInfo
    }
}
