/*
 * Mirrors the device list from PerDeviceStateRepository into a StateFlow that screens can observe.
 * Each emission is copied by a coroutine started at construction in viewModelScope. Refresh and
 * loading flags both start as false.
 */
package app.devicesettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.devices.PerDeviceStateRepository
import app.navigation2.NavigationViewModel as Navigator
import app.image.LocalizedStrings as ResourceProvider
import com.jalbebex.miriza.productinfo.ProductInfoProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DeviceSettingsViewModel(
    val authHelper: ProductInfoProvider,
    val useCase: ProductInfoProvider,
    val navigator: Navigator,
    val resourceProvider: ResourceProvider,
    val devicesState: PerDeviceStateRepository
) : ViewModel() {

    val _devices: MutableStateFlow<List<DeviceSettingsUiItem>> = MutableStateFlow(emptyList())

    /**
     * Read-only view of _devices; it holds an empty list until the repository's first emission
     * arrives.
     */
    val devicesFlow: StateFlow<List<DeviceSettingsUiItem>> = _devices.asStateFlow()

    val _isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * This is the same object as _isRefreshing, not a read-only copy, so a write through either
     * name changes both.
     */
    val isRefreshing: MutableStateFlow<Boolean> = _isRefreshing

    val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Like isRefreshing, this shares its instance with _isLoading.
     */
    val isLoading: MutableStateFlow<Boolean> = _isLoading

    init {
        // Keeps the device list in sync for the lifetime of the view model
        viewModelScope.launch {
            // Each emission replaces the whole list rather than merging into the previous one.
            devicesState.devices.collect { devices -> _devices.value = devices }
        }
    }
}
