package app.firmware

import androidx.room.o_2
import com.auth0.android.request.internal.a
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

/** Runs [action] for each value of the owner's state flow, cancelling the previous run when a newer value arrives. */
internal suspend fun a.collectLatestState(action: suspend (Any?) -> Unit) {
    (f as MutableStateFlow<*>).collectLatest(action)
}

/** Passes every value of the owner's update flow to [collector]. */
internal suspend fun a.collectUpdates(collector: FlowCollector<Any?>) {
    (d as o_2).collect(collector)
}
