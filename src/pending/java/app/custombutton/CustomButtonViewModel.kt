/*
 * Tracks one headset's custom button screen, picked by the "ARG_DEVICE_UUID" saved-state argument,
 * by merging the device list, custom-button busy events, LEA connect-state events and disconnect
 * events into two private MutableStateFlows. selectedDeviceState holds the device with its status,
 * and selectedButtonMode holds its mode with a status. The public flows are all derived from these
 * two. Each source writes only for the matching uuid. Four coroutines started in init run in
 * viewModelScope until the ViewModel is cleared.
 */
package app.custombutton

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.buttonmode.CustomButtonModeProvider
import app.device.status.DeviceListProvider
import app.navigation2.NavigationViewModel
import com.jalbebex.miriza.ui.screens.custombutton.OptionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomButtonViewModel(
    private val customButtonModeProvider: CustomButtonModeProvider,
    private val deviceListProvider: DeviceListProvider,
    private val sessionController: SessionController,
    private val navigator: NavigationViewModel,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * requireNotNull throws at construction when the argument is absent, so the screen cannot
     * exist without a device.
     */
    private val deviceUuid: String = requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_UUID"))

    /**
     * Every write replaces the list with exactly one entry, so after the first write it holds zero
     * or one device.
     */
    private val selectedDeviceState = MutableStateFlow(emptyList<StatusData<Device>>())

    /**
     * WhileSubscribed(2_000) keeps the upstream running for two seconds after the last collector
     * leaves, so a resubscription within that window reuses it.
     */
    val buttonOneState = selectedDeviceState
        .map { devices -> devices.map { it.value } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2_000), emptyList())

    val buttonTwoState = selectedDeviceState
        .map { devices -> devices.map { it.status } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2_000), emptyList())

    private val selectedButtonMode = MutableStateFlow<StatusData<CustomButtonMode>?>(null)

    /**
     * Eagerly starts at once, and combine over two StateFlows emits right away, so getButtonMode
     * first runs with null and an empty list.
     */
    val buttonModeState = combine(selectedButtonMode, selectedDeviceState) { buttonMode, devices ->
        customButtonModeProvider.getButtonMode(buttonMode, devices)
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * It is chained on buttonModeState, so every device or mode change runs getButtonMode and then
     * getOptionState; it reads UNSELECTED until the first result.
     */
    val optionState = combine(buttonModeState, selectedDeviceState) { buttonMode, devices ->
        customButtonModeProvider.getOptionState(buttonMode, devices)
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, OptionState.UNSELECTED)

    private val isLoading = MutableStateFlow(false)
    val loadingState = isLoading

    init {
        // collect handles one list at a time, so a slow mode read on Dispatchers.IO holds back the
        // next emitted list until it returns.
        viewModelScope.launch {
            // An emitted list with no device matching deviceUuid is skipped, and the previous
            // state stays.
            deviceListProvider.deviceListFlow
                .map { list -> list.firstOrNull { it.uuid == deviceUuid } }
                .filterNotNull()
                .collect { device ->
                    // Set the selected device
                    selectedDeviceState.value = listOf(
                        StatusData(device, Status.getStatusFromDevice(device).status)
                    )

                    // get the custom button mode
                    val buttonMode = withContext(Dispatchers.IO) { device.getCustomButtonMode() }

                    // A null mode sets loading and leaves the previous mode in place; the next
                    // list carrying this device reads the mode again.
                    if (buttonMode == null) {
                        isLoading.value = true
                        return@collect
                    }

                    isLoading.value = false

                    selectedButtonMode.update {
                        StatusData(buttonMode, Status.getStatusFromDevice(device).status)
                    }
                }
        }

        viewModelScope.launch {
            // A busy event replaces the device entry with the event's own StatusData and copies
            // its status onto the mode, keeping the mode value; before any mode is read the copy
            // leaves null.
            sessionController.getHeadsetCommandEvent(Command.CUSTOM_BUTTON_BUSY)
                .filterNotNull()
                .filter { it.value.uuid == deviceUuid }
                .collect { statusEvent ->
                    selectedDeviceState.update {
                        listOf(statusEvent)
                    }

                    selectedButtonMode.update { buttonModeData ->
                        buttonModeData?.copy(status = statusEvent.status)
                    }
                }
        }

        viewModelScope.launch {
            // Connect-state events do the same as busy events, with the status taken from the
            // event's state.
            sessionController.getLeaConnectStateEvent()
                .filter { it.device.uuid == deviceUuid }
                .collect { connectStateEvent ->
                    selectedDeviceState.update {
                        listOf(StatusData(connectStateEvent.device, connectStateEvent.state.status))
                    }

                    selectedButtonMode.update { buttonModeData ->
                        buttonModeData?.copy(status = connectStateEvent.state.status)
                    }
                }
        }

        // combine pairs the latest list with the latest disconnect. For example, if the last
        // disconnect was this device, each new list drops it, find returns null and nothing is
        // written, until a disconnect of another uuid arrives.
        viewModelScope.launch {
            deviceListProvider.deviceListFlow
                .combine(sessionController.getDisconnectEvent().onEach { disconnected ->
                    // This runs once per disconnect event and marks the mode OFFLINE when the
                    // disconnected device is ours. combine
                    // emits only after both flows have emitted, so this block sends no device
                    // updates before the first disconnect.
                    if (disconnected.uuid == deviceUuid) {
                        selectedButtonMode.update { buttonModeData ->
                            buttonModeData?.copy(status = Status.OFFLINE)
                        }
                    }
                }) { deviceList, disconnectedDevice ->
                    deviceList
                        .filterNot { it.uuid == disconnectedDevice.uuid }
                        .find { it.uuid == deviceUuid }
                }
                .filterNotNull()
                .collect { device ->
                    selectedDeviceState.update {
                        // Here the status comes from device.status, while the first coroutine
                        // derives it through Status.getStatusFromDevice.
                        listOf(
                            StatusData(
                                value = device,
                                status = device.status
                            )
                        )
                    }
                }
        }
    }
}
