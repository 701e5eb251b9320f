/*
 * Runs one of four view model jobs, picked by the integer variant, that feed the view model's
 * state from device sources keyed by a DeviceId built from viewModel.deviceUuid. Variant 0 does a
 * one-shot query. Variants 1 to 3 keep collecting, with 1 and the fallback variant delegating to
 * CustomButtonStateCollector variants 0 and 1.
 */
package app.custombutton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import app.devicetype.DeviceId
import app.fittest2.withPrevious

class CustomButtonEffectLambda(
    private val viewModel: CustomButtonViewModel,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    // The variant selects which view model job this block runs
    override suspend fun invoke(scope: CoroutineScope) {
        // Any variant outside 0 to 2, negatives included, runs the connection-state job.
        when (variant) {
            0 -> loadSelectedMode()
            1 -> collectOptions()
            2 -> collectSelectedMode()
            else -> collectConnectionState()
        }
    }

    private suspend fun loadSelectedMode() {
        // If the query fails, getOrNull yields null and the early return leaves the selected mode
        // unchanged.
        val result = viewModel.customButtonModeProvider.queryDeviceState(DeviceId(viewModel.deviceUuid))
            .getOrNull()
            ?: return
        viewModel.mutableSelectedButtonMode.update { result.mode }
    }

    private suspend fun collectOptions() {
        viewModel.deviceStateRepository.observeDeviceState(DeviceId(viewModel.deviceUuid))
            .map { it.buttonOptions }
            .collect(CustomButtonStateCollector(viewModel, 0))
    }

    private suspend fun collectSelectedMode() {
        viewModel.customButtonModeProvider.observeButtonMode(DeviceId(viewModel.deviceUuid))
            .map { it.mode }
            .collect { viewModel.mutableSelectedButtonMode.value = it }
    }

    private suspend fun collectConnectionState() {
        viewModel.deviceStateRepository.observeDeviceState(DeviceId(viewModel.deviceUuid))
            .map { it.isConnected }
            .withPrevious()
            .collect(CustomButtonStateCollector(viewModel, 1))
    }
}
