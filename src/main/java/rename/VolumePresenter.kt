package rename

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.status.DeviceListProviderImpl
import app.dfu.coroutines.PeerDeviceSettingData
import app.navigation2.NavigationViewModel
import client.RetrofitClient
import com.jalbebex.miriza.model.DeviceId
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted

/**
 * Holds the rename screen state. Renaming is offered only for a valid name that differs from the
 * one passed in.
 */
class VolumePresenter(
    savedStateHandle: SavedStateHandle,
    private val deviceService: RetrofitClient,
    val navigator: NavigationViewModel,
    private val deviceListProvider: DeviceListProviderImpl,
) : ViewModel() {
    private val nameLengthLimiter = PeerDeviceSettingData(15)

    // Read device name from UI navigation parameters
    private val deviceName: String =
        requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_NAME"))

    private val deviceNameState = mutableStateOf(deviceName)

    val name = deviceNameState

    /**
     * A missing UUID argument fails with IllegalArgumentException when the presenter is built.
     */
    private val deviceUuid: String =
        requireNotNull(savedStateHandle.get<String>("ARG_DEVICE_UUID"))

    // Check initial name validity
    private val isValidName = MutableStateFlow(isValidDeviceName(deviceNameState.value))
    /**
     * Starts false, and stays false while the edited name still equals the original.
     */
    val renameDeviceState =
        combine(
            isValidName,
            snapshotFlow { name.value },
        ) { isValid, currentName -> isValid && currentName != deviceName }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                false,
            )

    /**
     * The initial validity comes from the constructor. This collector keeps it current for every
     * later edit. The limit counts UTF-8 bytes, not characters, so fifteen two-byte characters
     * already reach 30.
     */
    init {
        // Keep the validity flag in step with the edited name
        viewModelScope.launch {
            snapshotFlow { name.value }.collect { isValidName.value = isValidDeviceName(it) }
        }
    }

    /**
     * Gives the headset the edited name and closes the dialog; the rename runs on the app scope, so
     * closing does not cancel it.
     */
    fun renameDevice() {
        deviceService.renameDevice(DeviceId(deviceUuid), name.value)
        navigator.navigateBack()
    }

    // A name is valid when it fits in 30 UTF-8 bytes and passes the name check
    fun isValidDeviceName(value: String): Boolean =
        value.toByteArray().size >= 0 &&
            value.toByteArray().size <= 30 &&
            PeerDeviceSettingData.isValidName(value)
}
