/*
 * Defines the WorkManager-prefixed log tag shared by this package, and an extension that tracks a
 * WorkSpec's constraints for a listener inside a coroutine launched on a new scope over the given
 * dispatcher.
 */
package network.constraints

import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.coroutines.SuspendBlock
import tracking.ConstraintsTracker

@JvmField
internal val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")

// Starts listening on a new scope bound to the given dispatcher.
fun ConstraintsTracker.trackConstraints(
        spec: WorkSpec,
        dispatcher: CoroutineDispatcher,
        listener: ConstraintsStateListener
): Job {
    // The scope is not kept, so the returned Job is the only handle for cancelling tracking.
    return CoroutineScope(dispatcher).launch(
        block = SuspendBlock(this, spec, listener, null, 29) as suspend CoroutineScope.() -> Unit
    )
}
