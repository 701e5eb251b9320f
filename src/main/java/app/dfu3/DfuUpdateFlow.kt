/*
 * Runs a full device update as a flow of process states: it validates the language id, fetches the
 * updatable devices, emits a starting table with a DOWNLOAD and an INSTALL row per device, updates
 * the devices one by one in device-type order, then emits a Completed state. The shared
 * phaseProgressState reference, refreshed by DfuStateForwarder on each emission, hands each
 * device's final state to the next device's update.
 */
package app.dfu3

import com.jalbebex.miriza.lens.model.dfu.DfuPhaseProgress
import dfu.DfuProcessState
import dfu.DfuStatus.Completed as DfuStatusComplete
import dfu.DfuStatus.Updating as DfuStatusInProgress
import dfu.DfuPhaseProgress as PhaseProgressItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.jalbebex.miriza.model.DeviceId
import dfu.DfuStatus
import dfumodel.DfuResult
import com.google.gson.Gson
import updates.UpdatableDevice

internal fun DfuUpdater.DfuFlow(): Flow<DfuProcessState> {
	return flow<DfuProcessState> {
		
		// A null language id passes; only a blank one is rejected.
		if (languageId?.isBlank() == true) {
			throw IllegalArgumentException("Language id is not valid")
		}
		
		val updatableDeviceSet: List<UpdatableDevice> = collectUpdates(deviceId, devicesToUpdate, languageId)
		// An empty list fails the flow before any state is emitted.
		if (updatableDeviceSet.isEmpty()) {
			throw IllegalStateException("Received empty updatable components")
		}
		
		// Create initial phase progress and emit first state to show table values
		val phaseProgressState = Ref.ObjectRef<DfuProcessState>()
		// Sorting by device type keeps the table rows in the same order as the updates below.
		val phaseProgress = updatableDeviceSet
			.sortedBy { it.dfuDeviceType }
			.flatMap { updatableDevice ->
				listOf(
					PhaseProgressItem(
						deviceId,
						DfuPhaseProgress.DfuPhaseType.DOWNLOAD,
						updatableDevice.dfuDeviceType,
						2.0,
						updatableDevice.currentVersion,
						updatableDevice.updateRules.firmwareVersion?.versionLabel,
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
						updatableDevice.currentVersion,
						updatableDevice.updateRules.firmwareVersion?.versionLabel,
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
		// Seeding the reference here gives the first device's update its starting state.
		phaseProgressState.element = initialState
		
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

/**
 * Updates one device: downloads its components' files (the DOWNLOAD row follows the download),
 * then has the device SDK install them (the INSTALL row follows the SDK's progress); each step's
 * state builds on [start].
 */
internal fun DfuUpdater.nodeDfuUpdate(start: DfuProcessState, device: UpdatableDevice, deviceId: DeviceId): Flow<DfuProcessState> {
	return flow<DfuProcessState> {
		val type = device.dfuDeviceType
		val progressRef = Ref.ObjectRef<DfuProcessState>()
		// The DOWNLOAD row is set to 0 with a start time before any file arrives.
		progressRef.element = updatePhase(start, type, DfuPhaseProgress.DfuPhaseType.DOWNLOAD, 0, startTime = System.currentTimeMillis())
		emit(progressRef.element)
		val resultRef = Ref.ObjectRef<DfuResult>()
		// The files download one after the other; only the last one's result is kept, so an
		// update carries one image.
		device.updateRules.updateComponents.filter { it.url != null }.forEach { component ->
			updateProvider.download(component)
				.collect(DfuProgressEmitter(progressRef, this@nodeDfuUpdate, device, resultRef, this))
		}
		// No finished download result means no image, which fails the flow with the device type in
		// the message.
		val image = resultRef.element?.image ?: throw IllegalStateException("Couldn't download the update of $type")
		// The update rules travel to the installer as their Gson JSON bytes.
		val rules = Gson().toJson(device.updateRules).toByteArray()
		// The DOWNLOAD row is closed at 100 with an end time, and the INSTALL row opened at 0,
		// before installing starts.
		val downloaded = updatePhase(progressRef.element, type, DfuPhaseProgress.DfuPhaseType.DOWNLOAD, 100, true, endTime = System.currentTimeMillis())
		progressRef.element = updatePhase(downloaded, type, DfuPhaseProgress.DfuPhaseType.INSTALL, 0, startTime = System.currentTimeMillis())
		emit(progressRef.element.copy(status = DfuStatus.Installing))
		// Each installer step moves the INSTALL row, setting the end time only on the finishing
		// step; every state is emitted as Installing.
		firmwareApi.installFirmware(deviceId, addressOf(type), rules, image).collect { step ->
			progressRef.element = updatePhase(
				progressRef.element,
				type,
				DfuPhaseProgress.DfuPhaseType.INSTALL,
				step.progress,
				step.finished,
				endTime = if (step.finished) System.currentTimeMillis() else null
			)
			emit(progressRef.element.copy(status = DfuStatus.Installing))
		}
	}
}
