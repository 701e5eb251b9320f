/*
 * Stores each process state in the shared reference and then passes it on, so the next device's
 * update starts from the latest state.
 */
package app.dfu3

import dfu.DfuProcessState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DfuStateForwarder(
	val stateRef: Ref.ObjectRef<DfuProcessState>,
	val collector: FlowCollector<DfuProcessState>
) : FlowCollector<DfuProcessState> {
	override suspend fun emit(value: DfuProcessState) {
		stateRef.element = value
		collector.emit(value)
	}
}
