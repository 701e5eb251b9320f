package app.ui.home

import app.common.Builders
import app.database.MappedFlow
import app.devicetype.DeviceId
import app.flow.Collector
import app.flow.FlowOps
import app.flow.FlowSource
import app.flow.OperatorFlow
import app.flow.StateHolder
import app.operators.FlowStepLambda
import app.sync.TransformingFlow
import com.jalbebex.miriza.persistence.model.dao.DaoQueryAction

/** Emits the flows belonging to the given device id, or a flow of an empty list when no device is selected. */
class DeviceSettingsLoader(val viewModel: DeviceDetailViewModel) : suspend (Collector, Any?) -> Unit {

    override suspend fun invoke(flowCollector: Collector, pendingInput: Any?) {
        // A null id means no device is selected.
        val deviceId = pendingInput as DeviceId?
        val innerFlow: FlowSource = if (deviceId == null) {
            // The selection is cleared before the empty list is emitted.
            viewModel.resetSelection()
            FlowOps.just(emptyList<Nothing>())
        } else {
            val cachedDevice = viewModel.deviceListProvider.deviceFlow(deviceId)
            val settingsFlow = viewModel.deviceSettingsManager.fetchSettings(deviceId)
            val quickSettingsRepo = viewModel.quickSettingsRepository
            val quickSettingsDao = quickSettingsRepo.quickSettingsDao
            // Watches the device_quick_settings_config table for rows of this device's uuid.
            val quickSettingsQuery = Builders.queryFlow(
                quickSettingsDao.database, arrayOf("device_quick_settings_config"),
                DaoQueryAction(deviceId.uuid, 14, 0.toByte())
            )
            val mappedQuickSettings = MappedFlow(quickSettingsQuery, 2)
            val quickSettingsFlow = quickSettingsRepo.observeQuickSettings(deviceId)
            val policyFlow = viewModel.policyManager.policyFlow(deviceId)
            val limitedPolicyFlow = OperatorFlow(FlowStepLambda(2, null, 1), policyFlow)
            val settingsStore = viewModel.settingsStore
            val preferencesKey = TransformingFlow(settingsStore.state as StateHolder, 15)
            val uuidFlow = viewModel.selectedDeviceUuidState
            // The seven flows are passed by position, so reordering changes which value each slot
            // receives.
            val arrFlows = arrayOf<FlowSource>(cachedDevice, settingsFlow, mappedQuickSettings, quickSettingsFlow, limitedPolicyFlow, preferencesKey, uuidFlow)
            androidx.room.o_2(11, arrFlows, viewModel)
        }
        // Suspends while forwarding every value of the chosen flow to the collector.
        FlowOps.emitAll(flowCollector, innerFlow)
    }
}
