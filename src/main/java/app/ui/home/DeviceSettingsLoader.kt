/*
 * Turns a nullable device id into a stream of setting category lists and forwards each list to the
 * given collector. Without an id it clears the view model's selection and emits one empty list.
 * With an id it joins seven flows from the view model and lets DeviceListFilterLambda build the
 * output from their latest values.
 */
package app.ui.home

import com.jalbebex.miriza.model.DeviceId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import settingsitems.SettingCategoryItem

/** Emits the flows belonging to the given device id, or a flow of an empty list when no device is selected. */
class DeviceSettingsLoader(val viewModel: DeviceDetailViewModel) : suspend (FlowCollector<List<SettingCategoryItem>>, Any?) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<List<SettingCategoryItem>>, pendingInput: Any?) {
        // Null passes this cast; any non-null value that is not a DeviceId throws
        // ClassCastException here.
        val deviceId = pendingInput as DeviceId?
        val innerFlow: Flow<List<SettingCategoryItem>> = if (deviceId == null) {
            viewModel.resetSelection()
            flowOf(emptyList())
        } else {
            val cachedDevice = viewModel.deviceListProvider.observeDevice(deviceId)
            val settingsFlow = viewModel.deviceSettingsManager.fetchSettings(deviceId)
            val quickSettingsRepo = viewModel.quickSettingsRepository
            // Watches the device_quick_settings_config row of this device's uuid.
            val mappedQuickSettings = quickSettingsRepo.observeQuickSettingValue(deviceId)
            val quickSettingsFlow = quickSettingsRepo.observeQuickSettings(deviceId)
            val policyFlow = viewModel.policyManager.observePolicy(deviceId)
            // Replaces a null policy with its empty form before combining.
            val limitedPolicyFlow = policyFlow.map { it.orEmpty() }
            val settingsStore = viewModel.settingsStore
            val preferencesKey = settingsStore.connectionState.map { it.isConnected }
            val uuidFlow = viewModel.selectedDeviceUuidState
            // The transform reads the values by position, so this order must match what
            // DeviceListFilterLambda reads; nothing is emitted until all seven flows have emitted
            // once.
            val arrFlows = arrayOf<Flow<Any?>>(cachedDevice, settingsFlow, mappedQuickSettings, quickSettingsFlow, limitedPolicyFlow, preferencesKey, uuidFlow)
            combineTransform(*arrFlows, transform = DeviceListFilterLambda(viewModel))
        }
        // Suspends until the inner flow completes; the empty-list flow completes after its one
        // value.
        flowCollector.emitAll(innerFlow)
    }
}
