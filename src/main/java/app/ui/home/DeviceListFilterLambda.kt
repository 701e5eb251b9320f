package app.ui.home

import app.devicetype.PolyDeviceSettingPolicy
import com.jalbebex.miriza.model.DeviceInfo
import devicesettings3.DeviceSettingsState
import kotlinx.coroutines.flow.FlowCollector
import settingsitems.SettingCategoryItem

/**
 * Builds the setting items of the current device and keeps only those that have a matching
 * quick setting. When the device is missing, offline or unavailable the selection is reset
 * and an empty list is emitted.
 */
internal class DeviceListFilterLambda(
    private val viewModel: DeviceDetailViewModel
) : suspend (FlowCollector<List<SettingCategoryItem>>, Array<Any?>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<List<SettingCategoryItem>>,
        args: Array<Any?>
    ) {
        // Arguments are positional: indices 0 to 6 must keep this order and types, and a cast
        // throws ClassCastException if a source changes type.
        val deviceInfo = args[0] as DeviceInfo?
        val settingsState = args[1] as DeviceSettingsState
        val isAvailable = args[2] as Boolean
        @Suppress("UNCHECKED_CAST")
        val quickSettings = args[3] as List<String>
        @Suppress("UNCHECKED_CAST")
        val additionalSettings = args[4] as List<PolyDeviceSettingPolicy>
        val showAll = args[5] as Boolean
        val query = args[6] as String?
        collector.emit(
            if (deviceInfo != null && deviceInfo.isOnline && isAvailable) {
                // Only items whose id matches some quick setting id are kept, so an empty
                // quickSettings list always yields an empty list.
                viewModel.deviceCommandSender.fetch(
                    settingsState.settings,
                    query,
                    deviceInfo,
                    showAll,
                    emptySet(),
                    additionalSettings
                ).filter { item -> quickSettings.any { it == item.id } }
            } else {
                // Clearing the selection also resets the update UI to DeviceEntry before the empty
                // list is emitted.
                viewModel.resetSelection()
                emptyList()
            }
        )
    }
}
