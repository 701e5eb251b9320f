/*
 * Wraps a single WearingState value as an immutable status object.
 */
package com.jalbebex.miriza.model.nornelin

data class WearingStateStatus(val wearingState: WearingState)
