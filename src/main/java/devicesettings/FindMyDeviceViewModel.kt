/*
 * Builds the find-my-device screen state. Connected devices from the registry are mapped with
 * tracked locations from the controller, then joined with street addresses cached by device guid.
 * From that list it derives the selected device, the detail items, a list-or-details card state
 * and a combined UI state. The selection starts from a saved-state argument and changes through
 * onDeviceSelected. Collectors started in init reverse-geocode the selected device's last known
 * location into the address cache, clear the searching flag once a location state arrives, and log
 * device views.
 */
package devicesettings

import app.support.ResourceHolder
import app.support.format
import app.analytics.AnalyticsEventLogger
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbebex.miriza.ui.composeUI.detailedlist.DetailedListCardState
import devicelist.DeviceRegistry
import headset.findmydevice.FmdDevice
import headset.findmydevice.FmdDeviceMapper
import app.device.status.DeviceListProviderImpl
import devicesettings.GeocoderServices as VariantHolder
import headset.findmydevice.FmdAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation2.NavigationViewModel
import app.image.LocalizedStrings
import app.playback.FindMyDeviceController

class FindMyDeviceViewModel(
    val fmdManager: FindMyDeviceController,
    deviceManager: DeviceRegistry,
    private val addressHelper: ResourceHolder,
    savedStateHandle: SavedStateHandle,
    val resourceProvider: LocalizedStrings,
    private val services: VariantHolder,
    private val navigator: NavigationViewModel,
    private val fmdDeviceMapper: FmdDeviceMapper,
    val analyticsEventLogger: AnalyticsEventLogger,
    val deviceListProvider: DeviceListProviderImpl,
) : ViewModel(), DefaultLifecycleObserver {

    companion object {
        @JvmStatic
        fun isLocationEnabled2(context: Context): Boolean {
            // From API 28 LocationManager reports the switch directly; older releases read the
            // secure LOCATION_MODE setting, where a missing value counts as off and any other mode
            // counts as enabled.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                lm.isLocationEnabled
            } else {
                @Suppress("DEPRECATION")
                Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF) != Settings.Secure.LOCATION_MODE_OFF
            }
        }
    }

    val locationState = fmdManager.locationFlow

    private val locationRequested = MutableStateFlow(false)
    val locationRequestedFlow = locationRequested

    // Resolved street addresses, keyed by device guid
    private val addresses = MutableStateFlow<Map<String, FmdAddress>>(emptyMap())

    /**
     * Seeded from the saved-state argument; a missing key gives null, which shows the list card.
     */
    private val _selectedDeviceId = MutableStateFlow<String?>(savedStateHandle["ARG_DEVICE_GENES_GUID"])

    /**
     * Only connected devices are kept, and the list is rebuilt whenever the registry, the tracked
     * locations or the address cache changes. A device with no cached address gets null. Upstream
     * stays active for 5 seconds after the last subscriber leaves and starts from an empty list.
     */
    val devices: StateFlow<List<FmdDevice>> =
        combine(
            combine(
                deviceManager.devices.map { connected -> connected.filter { it.isConnected } },
                fmdManager.deviceLocationFlow
            ) { connected, tracked ->
                connected.map { fmdDeviceMapper.toDevice(it, tracked) }
            },
            addresses
        ) { devices, addressMap ->
            devices.map { it.copy(address = addressMap[it.genesId]) }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Null when nothing is selected or when the selected guid is no longer among the connected
     * devices, which switches the card back to LIST.
     */
    val selectedDevice: StateFlow<FmdDevice?> =
        combine(_selectedDeviceId, devices) { id, devices ->
            devices.find { it.genesId == id }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    val detailItems =
        combine(selectedDevice, devices) { selected, devices ->
            fmdDeviceMapper.toListItems(selected, devices, resourceProvider)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val cardState: StateFlow<DetailedListCardState> =
        selectedDevice
            .map { if (it == null) DetailedListCardState.LIST else DetailedListCardState.DETAILS }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), DetailedListCardState.LIST)

    private val _searching = MutableStateFlow(false)
    private val _busy = MutableStateFlow(false)

    /**
     * Identical consecutive states are dropped, and shareIn keeps no replay, so a late subscriber
     * waits for the next change.
     */
    val uiState: SharedFlow<UiState> =
        combine(_searching, detailItems, fmdManager.toneLightStateReadOnly, _busy) { searching, items, status, busy ->
            UiState(searching, items, status, busy)
        }.distinctUntilChanged()
            .onEach { _busy.value = false }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5_000))

    init {
        viewModelScope.launch {
            // Handles each new non-null selection value; a device without a last known location is
            // skipped and keeps a null address.
            selectedDevice.filterNotNull().collect { device ->
                val location = device.lastKnownLocation ?: return@collect
                // Runs on the IO dispatcher because on releases before API 33 the geocoder call
                // blocks the calling thread.
                val address = withContext(Dispatchers.IO) { ReverseGeocodeLambda(services, location)() }
                // Adds or replaces the entry for this guid; the new map flows back into devices
                // and so into the selected device.
                addresses.update { it + (device.genesId to addressHelper.format(address)) }
            }
        }
        viewModelScope.launch {
            locationState.collect { state ->
                if (state != null) _searching.value = false
            }
        }
        viewModelScope.launch {
            // Fires on each distinct non-null selection value, so a changed copy of the same
            // device counts as a new view.
            selectedDevice.filterNotNull().collect { analyticsEventLogger.logDeviceViewed(it) }
        }
    }

    fun refresh() {
        locationRequested.update { true }
        fmdManager.startLocationUpdates()
        _searching.update { true }
    }

    fun onDeviceSelected(device: FmdDevice) {
        // Only the guid is stored, and the device is looked up again in devices, so a guid outside
        // the connected list resolves to null.
        viewModelScope.launch { _selectedDeviceId.value = device.genesId }
    }
}
