/*
 * Runs one of four long-lived coroutine bodies for a DeviceDetailViewModel, chosen by kind. Kinds
 * 0 and 2 feed the device-info and selected-name flows into a HomeStateCollector. Kind 1 collects
 * DFU state on the update controller's dispatcher. Any other kind reloads device settings for each
 * device id and writes the results into the pending-action state.
 */
package app.ui.home

import firmware.update.collectDfuState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

/** Coroutine bodies started for [DeviceDetailViewModel], selected by [kind]. */
class HomeLaunchTask(private val viewModel: DeviceDetailViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The middle argument is discarded, so both constructors yield the same task.
     */
    constructor(viewModel: DeviceDetailViewModel, ignored: Any?, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val vm = viewModel
                val update = vm.deviceInfoState
                val collector = HomeStateCollector(vm, 0)
                update.filterNotNull().collect(collector)
            }
            1 -> {
                val headsetUpdateState = viewModel.renbeVexUpdateSheetController
                val renbeVexUpdateState = headsetUpdateState
                val dispatcher = renbeVexUpdateState.dispatcher
                withContext(dispatcher) { collectDfuState(renbeVexUpdateState) }
            }
            2 -> {
                val vm = viewModel
                val update = vm.selectedDeviceNameState
                val collector = HomeStateCollector(vm, 1)
                update.collect(collector)
            }
            else -> {
                val vm = viewModel
                val deviceInfo = vm.deviceInfoState
                // Repeated emissions with the same device id do not restart the loader, and
                // transformLatest cancels a running load once a different id arrives.
                val transformed = deviceInfo.map { it?.deviceId }.distinctUntilChanged()
                val devicesFlow = vm.pendingActionState
                val flow = transformed.transformLatest(DeviceSettingsLoader(vm))
                flow.collect(devicesFlow)
            }
        }
    }
}
