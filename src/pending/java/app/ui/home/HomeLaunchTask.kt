package app.ui.home

import app.devices.flow.DeviceFlowMapper
import app.sync.TransformingFlow
import firmware.update.DfuStateCollectingJob
import kotlinx.coroutines.withContext

/** Coroutine bodies started for [DeviceDetailViewModel], selected by [kind]. */
class HomeLaunchTask(private val viewModel: DeviceDetailViewModel, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val vm = viewModel
                val update = vm.deviceInfoState
                val collector = HomeStateCollector(vm, 0)
                // collect suspends for as long as deviceInfoState keeps emitting, so this task
                // runs until its scope is cancelled.
                update.collect(DeviceFlowMapper(collector, 20))
            }
            1 -> {
                val headsetUpdateState = viewModel.renbeVexUpdateSheetController
                val renbeVexUpdateState = headsetUpdateState
                val dispatcher = renbeVexUpdateState.dispatcher
                // The job runs on the controller's dispatcher, and run then resumes on the
                // caller's context.
                withContext(dispatcher, DfuStateCollectingJob(renbeVexUpdateState, null, 1))
            }
            2 -> {
                val vm = viewModel
                val update = vm.selectedDeviceNameState
                val collector = HomeStateCollector(vm, 1)
                // HomeStateCollector kind 1 clears the selection on non-language categories.
                update.collect(collector)
            }
            else -> {
                val vm = viewModel
                val deviceInfo = vm.deviceInfoState
                val transformed = TransformingFlow(deviceInfo, 14)
                val devicesFlow = vm.pendingActionState
                val flow = xq.l_2.A(transformed, DeviceSettingsLoader(null, vm))
                // pendingActionState is the collector here, so each transformed result is emitted
                // into it.
                flow.collect(devicesFlow)
            }
        }
    }
}
