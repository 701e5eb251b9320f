/*
 * Suspends until the tracker's flow for the work spec emits a ConstraintsNotMet value, logging
 * every emission along the way, and returns that value's reason code.
 */
package app.work.constraints

import app.cloud.WorkSpec
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import logging.Logger
import network.constraints.ConstraintsNotMet
import workconstraints.ConstraintsTracker

@JvmField
val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

internal suspend fun ConstraintsTracker.awaitWorkResult(workSpec: WorkSpec): Int {
    // first() stops collecting once the first match arrives; if the flow completes without one,
    // first() throws NoSuchElementException.
    val result =
        track(workSpec)
            .onEach { Logger.get().debug(TAG, "Constraints changed for $workSpec") }
            .filterIsInstance<ConstraintsNotMet>()
            .first()
    return result.reason
}
