/*
 * Runs a screen for picking the button mode of one device, whose uuid comes from saved state. The
 * device's capability entry under "0x908" becomes a list of CustomButton items, and the two filter
 * flows split it into buttons whose id is in SupportedModes.ids() and the rest. The selected mode
 * is fetched once and then observed, with both results written into one flow. A settings-state
 * flow is collected at the same time and drives navigation.
 */
package com.jalbebex.miriza.ui.screens.custombutton

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import device.DeviceIdentifier
import devicelist.DeviceListProvider
import navigation.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import buttonmodes.CustomButton
import buttonmodes.CustomButtonModesMapper
import buttonmodes.SupportedModes
import settingsstate.SettingsScreenStateManager
import modeprovider.CustomButtonModeProvider

class CustomButtonViewModel(
    private val customButtonModeProvider: CustomButtonModeProvider,
    private val deviceListProvider: DeviceListProvider,
    private val customButtonModesMapper: CustomButtonModesMapper,
    private val navigator: Navigator,
    private val settingsScreenStateManager: SettingsScreenStateManager,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * requireNotNull throws if the argument is absent, so the view model cannot be built without a
     * device uuid.
     */
    private val deviceUuid: String = requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_UUID"))

    private val _buttons = MutableStateFlow(emptyList<CustomButton>())

    /**
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last subscriber
     * leaves, and the list stays empty until loadButtons fills _buttons.
     */
    val supportedButtons: StateFlow<List<CustomButton>> = SupportedButtonsFlow(upstream = _buttons)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val unsupportedButtons: StateFlow<List<CustomButton>> =
        UnsupportedButtonsFlow(upstream = _buttons)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val _selectedMode = MutableStateFlow<Int?>(null)
    val selectedMode: StateFlow<Int?> = _selectedMode
    val isSelectedModeSupported: StateFlow<Boolean> =
        SelectedModeSupportedFlow(upstream = _selectedMode)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), initialValue = false)

    /**
     * loadSelectedMode and collectSelectedMode both write _selectedMode in separate coroutines, so
     * whichever writes last decides the value.
     */
    init {
        loadSelectedMode()
        collectSelectedMode()
        loadButtons()
        collectSettingsErrors()
    }

    private fun collectSelectedMode() {
        viewModelScope.launch {
            SelectedModeFlowMapper(
                customButtonModeProvider.observeSelectedMode(DeviceIdentifier(deviceUuid))
            ).collect(_selectedMode)
        }
    }

    private fun collectSettingsErrors() {
        viewModelScope.launch {
            settingsScreenStateManager.observeState().collect(SettingsErrorHandler(navigator))
        }
    }

    private fun loadButtons() {
        viewModelScope.launch {
            // If the device is unknown, has no extended info, or has no "0x908" entry, _buttons
            // stays empty. Otherwise each id supplies both the mapped name and, through toInt, the
            // button id.
            deviceListProvider.getDevice(DeviceIdentifier(deviceUuid))
                ?.let { deviceInfo ->
                    deviceInfo.extendedDeviceInfo?.deviceCapabilities?.get("0x908")
                        ?.let { buttons ->
                            _buttons.update {
                                buttons.map { buttonId ->
                                    CustomButton(
                                        name = customButtonModesMapper.nameFor(buttonId = buttonId),
                                        id = buttonId.toInt()
                                    )
                                }
                            }
                        }
                }
        }
    }

    private fun loadSelectedMode() {
        viewModelScope.launch {
            // getOrNull drops a failed result, and _selectedMode then keeps its current value.
            customButtonModeProvider.getSelectedMode(DeviceIdentifier(deviceUuid))
                .getOrNull()?.let { selectedMode -> _selectedMode.update { selectedMode.id } }
        }
    }

    fun selectMode(mode: Int) {
        customButtonModeProvider.setMode(DeviceIdentifier(deviceUuid), mode)
    }

    fun selectDefaultMode() {
        // Does nothing when the current mode is already a supported id. Otherwise, including when
        // nothing is selected yet (null is in no id set), it requests mode 5.
        if (selectedMode.value in SupportedModes.ids()) return
        customButtonModeProvider.setMode(DeviceIdentifier(deviceUuid), 5)
    }
}
