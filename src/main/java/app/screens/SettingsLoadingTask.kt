/*
 * Runs one of three background jobs for SettingsViewModel, picked by kind. Kind 0 waits 300 ms and
 * then expands the device-software category. Kind 1 rebuilds the category list whenever settings,
 * language, device, connectivity, expanded ids or policy change. Any other kind watches the device
 * drop offline. The view model's init launches kinds 2 and 1, and kind 1 starts kind 0 itself.
 */
package app.screens

import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.ui.screens.settings.data.CategoryType
import com.jalbebex.miriza.ui.screens.fittest.FitTestPid
import app.devicetype.PolyDeviceSettingPolicy
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSetting
import app.extensions.asObservable as adaptFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class SettingsLoadingTask(val viewModel: SettingsViewModel, val kind: Int) {

    suspend fun run() {
        when (kind) {
            0 -> {
                delay(300)
                // Besides adding the id to the expanded set, this sets the scroll position to the
                // category's index in the current list, or -1 when it is absent.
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
        // A failure in the fetch or in the collection below ends loading with one log line; only
        // cancellation escapes.
        try {
            val deviceSettings = viewModel.deviceSettingsManager.fetchSettings(DeviceId(deviceUuid))
            // Settings, language, device, connection state, expanded categories and policy are combined into one stream
            val flows = arrayOf<Flow<*>>(
                deviceSettings,
                viewModel.languageFlow,
                viewModel.deviceInfoState,
                viewModel.deviceSettingsState.map { it.isConnected },
                viewModel.expandedCategoryIdsFlow,
                viewModel.policyManager.observePolicy(DeviceId(deviceUuid)).onStart { emit(null) },
            )
            // combine over an array hands the lambda untyped values, so each slot is cast back in
            // the order listed above, and reordering the array breaks the casts. The policy flow
            // starts with null because combine emits nothing until every flow has emitted once.
            @Suppress("UNCHECKED_CAST")
            combine(*flows) { values ->
                CategoryMappingData(
                    (values[0] as devicesettings3.DeviceSettingsState).settings,
                    values[1] as String?,
                    values[2] as com.jalbebex.miriza.model.DeviceInfo?,
                    values[3] as Boolean,
                    values[4] as Set<String>,
                    values[5] as List<Any?>?,
                )
            }.collectLatest { cmd ->
                // With no device, the fetch is skipped and the categories become empty; the device's
                // own screens follow its setting categories, the fit test only for a pid of FitTestPid.
                val fetched = when (val di = cmd.device) {
                    null -> emptyList()
                    else -> viewModel.deviceStore.fetch(cmd.deviceSettings as List<PolyDeviceSetting>, cmd.preselectedLanguage, di,
                        cmd.isNetworkConnected, cmd.expandedCategoryIds, cmd.settingsPolicy as List<PolyDeviceSettingPolicy>?) + viewModel.deviceScreenCategories
                        .filter { it.id != CategoryType.CATEGORY_TUTORIAL_FIT_TEST.type || FitTestPid.values().any { pid -> pid.pid == di.decimalPidVersion } }
                }
                viewModel.categoriesFlow.value = fetched
                // The expand runs in its own coroutine so that collectLatest, which cancels this
                // block on the next emission, cannot cancel it; clearing the flag means it happens
                // only once.
                if (viewModel.shouldExpandSoftwareUpdate) {
                    viewModel.viewModelScope.launch { SettingsLoadingTask(viewModel, 0).run() }
                    viewModel.shouldExpandSoftwareUpdate = false
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being logged as a
            // failure.
            if (e is CancellationException) {
                throw e
            }
            viewModel.lensLogger.logMessage(
                LogType.SETTINGS,
                LogScope.USER_SCOPE,
                "Device settings loading failed, error: ${e.toString()}"
            )
        }
    }

    private suspend fun collectDeviceInfo() {
        // Only a change away from online true counts. Previous true with current null resets,
        // while previous null with current false does not. A reset clears the chosen language and
        // closes any alert.
        viewModel.deviceInfoState.map { it?.isOnline }.adaptFlow().collect { emission ->
            if (emission.previous == true && emission.current != true) {
                viewModel.languageFlow.update { null }
                viewModel.resetLoadState()
            }
        }
    }
}
