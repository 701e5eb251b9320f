/*
 * Turns each download progress report into a process state whose DOWNLOAD row for the device
 * carries the reported progress, emits it downstream, and stores it in progressRef so the next
 * report builds on it.
 */
package app.dfu3

import com.jalbebex.miriza.lens.model.dfu.DfuPhaseProgress
import dfu.DfuProcessState
import dfumodel.DfuProgress
import dfumodel.DfuResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import updates.UpdatableDevice

class DfuProgressEmitter(
	val progressRef: Ref.ObjectRef<DfuProcessState>,
	val session: DfuUpdater,
	val device: UpdatableDevice,
	val resultRefOut: Ref.ObjectRef<DfuResult>,
	val collector: FlowCollector<DfuProcessState>
) : FlowCollector<DfuProgress> {
	override suspend fun emit(value: DfuProgress) {

		val state = progressRef.element
		val nextState: DfuProcessState = session.updatePhase(
			state,
			device.dfuDeviceType,
			DfuPhaseProgress.DfuPhaseType.DOWNLOAD,
			value.progress
		)
		collector.emit(nextState)

		progressRef.element = nextState
		// Only a finished report fills the result that nodeDfuUpdate later reads its image from.
		if (value.finished) resultRefOut.element = DfuResult(
			value.firstValue,
			value.secondValue
		)
	}
}
