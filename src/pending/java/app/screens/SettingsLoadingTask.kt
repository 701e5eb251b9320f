package app.screens

import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.ui.screens.settings.data.CategoryType
import coroutines.StartBlock
import app.devicetype.DeviceId
import app.flow3.CombinedFlow
import flowutils.adaptFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import app.devicesettings2.StateCollector
import app.sync2.SuspendTask
import xq.q_2

/**
 * Kind 0 expands the software category after a delay, kind 1 loads settings, and any other value
 * collects device info.
 */
class SettingsLoadingTask(val viewModel: SettingsViewModel, val kind: Int) {

    suspend fun run() {
        when (kind) {
            0 -> {
                // delay suspends cancellably, so if the scope is cancelled first, the category is
                // never expanded.
                delay(300)
                viewModel.setCategoryExpanded(
                    CategoryType.CATEGORY_DEVICE_SOFTWARE.type,
                    true
                )
            }
            1 -> loadSettings()
            else -> collectDeviceInfo()
        }
    }

    private suspend fun loadSettings() {
        val deviceUuid = viewModel.deviceUuid
        try {
            // If fetching fails, the catch below handles it the same way as a failure while
            // collecting.
            val deviceSettings = viewModel.deviceSettingsManager.fetchSettings(DeviceId(deviceUuid))
            // Settings, language, device, connection state, expanded categories and policy are combined into one stream
            val flows = arrayOf<Flow<*>>(
                deviceSettings,
                viewModel.languageFlow,
                viewModel.deviceInfoState,
                FlowMapper(viewModel.deviceSettingsState, 0),
                viewModel.expandedCategoryIdsFlow,
                q_2(StartBlock(2, null, 2), viewModel.policyManager.observePolicy(DeviceId(deviceUuid))),
            )
            // collectLatest cancels handling of the previous combined value as soon as a newer one
            // arrives.
            CombinedFlow(flows, 2).collectLatest(SuspendTask(viewModel, null, 10))
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still stops and it isn't logged as a load
            // failure.
            if (e is CancellationException) {
                throw e
            }
            // Any other error is only logged. Loading then ends and is not restarted.
            viewModel.lensLogger.logMessage(
                LogType.SETTINGS,
                LogScope.USER_SCOPE,
                "Device settings loading failed, error: ${e.toString()}"
            )
        }
    }

    private suspend fun collectDeviceInfo() {
        adaptFlow(FlowMapper(viewModel.deviceInfoState, 1)).collect(StateCollector(viewModel, 7))
    }
}
