/*
 * WorkManager constraint controller for work that requires a specific NetworkRequest.
 * hasConstraint checks whether the WorkSpec's constraints carry a requiredNetworkRequest, and
 * track turns the constraints into a callbackFlow of ConstraintsState whose producer is a
 * SuspendBlock built from the constraints and this controller. isCurrentlyConstrained is not
 * supported for specs that have the constraint.
 */
package network.constraints

import android.net.ConnectivityManager
import androidx.work.Constraints
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import app.coroutines.SuspendBlock

class NetworkRequestConstraintController(
    private val connectivityManager: ConnectivityManager
) : ConstraintController {

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkRequest != null
    }

    // The producer body is the shared suspend block for these constraints.
    override fun track(constraints: Constraints): Flow<ConstraintsState> {
        // The SuspendBlock instance is cast to the producer lambda type that callbackFlow expects,
        // so it must implement that suspend function type or the cast fails.
        return callbackFlow(
            SuspendBlock(constraints, this, null, 28) as suspend ProducerScope<ConstraintsState>.() -> Unit
        )
    }

    override fun isCurrentlyConstrained(workSpec: WorkSpec): Boolean {
        if (hasConstraint(workSpec)) {
            throw IllegalStateException(
                "isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported"
            )
        }
        // A spec without a network request is never held back by this controller.
        return false
    }
}
