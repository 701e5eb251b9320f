package app.flow2

import app.coroutines.SettingsFlowContinuation
import kotlinx.coroutines.flow.FlowCollector

internal class FilteringCollector(
    private val upstream: SettingsFlowContinuation,
    private val predicate: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Throws FilterRejectedException to abort the flow
        // if the value does not satisfy the predicate.
        val accepted = upstream.invoke(predicate, value) as Boolean
        // Any false result stops the flow here; a result that is not a Boolean fails at the cast
        // above instead.
        if (!accepted) {
            throw FilterRejectedException(this)
        }
    }
}
