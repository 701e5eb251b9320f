/*
 * Derives one in-call flag from two optional status sources.
 */
package com.jalbebex.miriza.model

import com.jalbebex.miriza.nornelin.signalpath.SignalPathStatus
import com.jalbebex.miriza.model.nornelin.HeadsetConnectionsCallStatuses

data class HeadsetCallState(
        val signalPathStatus: SignalPathStatus? = null,
        val headsetConnectionCallStatuses: HeadsetConnectionsCallStatuses? = null
) {
    /**
     * The first non-null answer wins: signal path status, then connection statuses, else false.
     */
    val isInCall = signalPathStatus?.isInCall()
            ?: headsetConnectionCallStatuses?.isInCall
            ?: false
}
