package app.dfu3

import com.jalbebex.miriza.lens.model.dfu.DfuPhaseProgress
import dfu.DfuProcessState
import dfu.DfuStatus.Completed as DfuStatusComplete
import dfu.DfuStatus.Updating as DfuStatusInProgress
import dfu.DfuPhaseProgress as PhaseProgressItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import updates.UpdatableDevice

internal fun DfuUpdater.DfuFlow(): Flow<DfuProcessState> {
	return flow<DfuProcessState> {
		
		// A null language id is allowed; only a blank one is rejected.
		if (languageId?.isBlank() == true) {
			throw IllegalArgumentException("Language id is not valid")
		}
		
		val updatableDeviceSet: List<UpdatableDevice> = collectUpdates(deviceId, devicesToUpdate, languageId)
		if (updatableDeviceSet.isEmpty()) {
			throw IllegalStateException("Received empty updatable components")
		}
		
		// Create initial phase progress and emit first state to show table values
		val phaseProgressState = Ref.ObjectRef<DfuProcessState>()
		// Two rows per device, download then install, in the same sorted order in which the
		// updates run below.
		val phaseProgress = updatableDeviceSet
			.sortedBy { it.dfuDeviceType }
			.flatMap { updatableDevice ->
				listOf(
					PhaseProgressItem(
						deviceId,
						DfuPhaseProgress.DfuPhaseType.DOWNLOAD,
						updatableDevice.dfuDeviceType,
						2.0,
						updatableDevice.component,
						updatableDevice.firmware.version,
						null,
						null,
						null,
						false
					),
					PhaseProgressItem(
						deviceId,
						DfuPhaseProgress.DfuPhaseType.INSTALL,
						updatableDevice.dfuDeviceType,
						8.0,
						updatableDevice.component,
						updatableDevice.firmware.version,
						null,
						null,
						null,
						false
					)
				)
			}
		val initialState = DfuProcessState(
			deviceId,
			deviceName,
			currentLanguageId,
			languageId,
			phaseProgress,
			DfuStatusInProgress
		)
		emit(initialState)
		// Seeds the shared state so the first device's update builds on these rows.
		phaseProgressState.element = initialState
		
		// Devices update one at a time, each starting from the state the previous one left in
		// phaseProgressState.
		updatableDeviceSet
			.sortedBy { it.dfuDeviceType }
			.forEach { updatableDevice ->
				nodeDfuUpdate(phaseProgressState.element, updatableDevice, deviceId)
					.collect(DfuStateForwarder(phaseProgressState, this))
			}
		
		// Add table summary
		val finalState = mutableState.value
		emit(finalState.copy(
			phaseProgress = mutableState.value
				.phaseProgress
				// Mark every item finished, filling in a missing end time
				.map { item -> item.copy(endTimeTs = item.endTimeTs ?: System.currentTimeMillis(), progressPercent = 100, finished = true) },
			status = DfuStatusComplete
		))
	}
}
