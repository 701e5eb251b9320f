package app.device2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalbebex.miriza.model.DeviceId
import app.device.status.DeviceListProviderImpl
import app.navigation2.NavigationViewModel
import devicelist.DeviceRegistry
import kotlinx.coroutines.launch

/**
 * ViewModel for the Device Detail screen.
 */
class DeviceDetailViewModel(
    val navigator: NavigationViewModel,
    private val deviceManager: DeviceRegistry,
    savedStateHandle: SavedStateHandle,
    private val deviceListProvider: DeviceListProviderImpl,
) : ViewModel() {
    /**
     * Construction fails with IllegalArgumentException when ARG_DEVICE_UUID is missing from the
     * saved state.
     */
    val deviceUuid: String = savedStateHandle.get<String>("ARG_DEVICE_UUID")
    ?: throw IllegalArgumentException("Required value was null.")

    init {
        // Initializers run in declaration order, so deviceUuid is already set when this coroutine
        // starts.
        viewModelScope.launch { deviceListProvider.observeDevice(DeviceId(deviceUuid)).collect(DeviceGoneCollector(navigator)) }
    }

    /**
     * The remove dialog's confirm: the device list forgets the device on its own scope, so the
     * removal is not cancelled when this view model is cleared after navigateHome.
     */
    fun removeDevice() {
        deviceListProvider.forgetDevice(DeviceId(deviceUuid))
        navigator.navigateHome()
    }
}
