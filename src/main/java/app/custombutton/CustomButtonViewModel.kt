package app.custombutton

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.DeviceStateRepository as CustomButtonModeProvider
import app.device.status.DeviceListProviderImpl as DeviceStateRepository
import app.navigation2.NavigationViewModel
import com.jalbebex.miriza.model.DeviceId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The custom button screen of one headset, keyed by the "ARG_DEVICE_UUID" navigation argument:
 * the mode read from the headset, the mode the user picks written back to it.
 */
class CustomButtonViewModel internal constructor(
    val customButtonModeProvider: CustomButtonModeProvider,
    val deviceStateRepository: DeviceStateRepository,
    internal val sessionController: CustomButtonLabels,
    val navigation: NavigationViewModel,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val deviceUuid: String = requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_UUID"))

    val mutableSelectedButtonMode = MutableStateFlow<Int?>(null)
    val selectedButtonMode: StateFlow<Int?> = mutableSelectedButtonMode

    val optionState = MutableStateFlow(emptyList<CustomButtonOption>())

    val mutableLoadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = mutableLoadingState

    init {
        viewModelScope.launch {
            // If the query fails, the selected mode keeps its current value.
            val result = customButtonModeProvider.connectDevice(DeviceId(deviceUuid)).getOrNull() ?: return@launch
            mutableSelectedButtonMode.update { result.mode }
        }
        viewModelScope.launch {
            var previous: Boolean? = null
            deviceStateRepository.observeDevice(DeviceId(deviceUuid))
                .map { it?.isOnline }
                .collect { current ->
                    // Only a change from true to anything else leaves the screen.
                    if (previous == true && current != true) {
                        mutableLoadingState.update { false }
                        navigation.navigateBack()
                    }
                    previous = current
                }
        }
    }

    /**
     * The pick is shown at once and sent to the headset without waiting for its answer.
     */
    fun onSelectOption(option: CustomButtonOption) {
        mutableSelectedButtonMode.value = option.value
        customButtonModeProvider.updateCustomButtonMode(DeviceId(deviceUuid), option.value)
    }

    fun onBack(@Suppress("UNUSED_PARAMETER") title: String) {
        navigation.navigateBack()
    }
}
