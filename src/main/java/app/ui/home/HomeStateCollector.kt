/*
 * Handles each emitted value by kind. Kind 0 treats it as a HubDevice and passes it to the update
 * sheet controller. Any other kind reads it as a category string and clears the selected device
 * uuid unless it is the device-language category.
 */
package app.ui.home

import androidx.lifecycle.viewModelScope
import com.jalbebex.miriza.ui.screens.settings.data.CategoryType
import devicelist.HubDevice
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Reacts to device and settings-category updates of [DeviceDetailViewModel], selected by [kind]. */
class HomeStateCollector(private val viewModel: DeviceDetailViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val cases = value as HubDevice
                val vm = viewModel
                // Launching lets emit return without waiting for onDeviceChanged.
                vm.viewModelScope.launch(
                    block = { vm.renbeVexUpdateSheetController.onDeviceChanged(cases) }
                )
            }
            else -> {
                val category = value as String?
                if (category != CategoryType.CATEGORY_DEVICE_LANGUAGE.type) {
                    val flow = viewModel.selectedDeviceUuidState
                    flow.update { null }
                }
            }
        }
    }
}
