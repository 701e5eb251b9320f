package com.jalbebex.miriza.model.nornelin

// Call statuses of the headset's connections; in a call if any of them is
data class HeadsetConnectionsCallStatuses(val statuses: List<HeadsetCallStatus>) {
    /**
     * Computed once at construction. An empty list means not in call.
     */
    val isInCall = statuses.any { it.isInCall }
}
