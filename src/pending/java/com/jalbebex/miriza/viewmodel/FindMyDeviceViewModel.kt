/*
 * Drives a device-finding screen. It merges up to five devices from deviceManager with the devices
 * fmdManager reports, attaches resolved address locations, and exposes as StateFlows the list, the
 * device picked by _genesId, and the devices to show. Picking a device starts an address lookup
 * whose result is cached in _deviceLocations by genesId and fed back into the list. While
 * _isPlaying is set and a phone location is known, the shown coordinates plus the phone location
 * are emitted once on getToneErrorFlow, which then clears the flag. Tone commands go through
 * fmdManager, and the A2DP_MEDIA_FAIL tone state navigates to a failure route.
 */
package com.jalbebex.miriza.viewmodel

import android.content.Context
import android.location.Address
import android.location.LocationManager
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbebex.miriza.R
import com.jalbebex.miriza.findmydevice.api.model.ToneLightState
import com.jalbebex.miriza.ui.composeUI.detailedlist.DetailedListCardState
import ff.FmdManager
import gf.GeoPoint
import gf.LocationRequest
import ij.LoginEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import qk.AddressHelper
import qk.getSdkVersion
import rd.Navigator
import sd.ResourceProvider
import td.withPrevious
import tf.DeviceManager
import tk.GeoAddressProvider
import xi.DeviceLocation
import xi.FmdDevice
import xi.FmdDeviceMapper

/**
 * Most flows here use stateIn or shareIn with WhileSubscribed(5_000), so their upstream work,
 * including each stopToneIfNoneActive call, runs only while the UI collects them and stops five
 * seconds after the last collector leaves.
 */
class FindMyDeviceViewModel(
    private val fmdManager: FmdManager,
    deviceManager: DeviceManager,
    private val addressHelper: AddressHelper,
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val geoAddressProvider: GeoAddressProvider,
    private val navigator: Navigator,
    private val fmdDeviceMapper: FmdDeviceMapper
) : ViewModel(), DefaultLifecycleObserver {

    private val _toneLightState = MutableStateFlow(ToneLightState.STOPPED)
    private val _isBusy = MutableStateFlow(false)
    private val _deviceLocations = MutableStateFlow<Map<String, DeviceLocation?>>(emptyMap())
    /**
     * Seeded from the saved-state argument, so a screen opened for one device starts with it
     * selected; null means no selection.
     */
    private val _genesId = MutableStateFlow<String?>(savedStateHandle["ARG_DEVICE_UUID"])
    private val _isPlaying = MutableStateFlow(false)
    /**
     * Only the first five devices from deviceManager reach the mapper, together with every device
     * fmdManager reports.
     */
    private val availableDevices =
        deviceManager.observeDevices().map { list -> list.take(5) }.combine(fmdManager.observeFmdDevices()) { devices, foundDevices ->
            fmdDeviceMapper.map(devices, foundDevices)
        }

    /**
     * A device with no entry in _deviceLocations gets a null location.
     */
    private val _dropdownDevices: StateFlow<List<FmdDevice>> = combine(availableDevices, _deviceLocations) { devices, locations ->
        devices.map { it.copy(location = locations.getOrDefault(it.genesId, null)) }
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList()
    )

    /**
     * Holds the listed device whose genesId equals _genesId, or null when the id is null or no
     * listed device has it.
     */
    private val _isDevicesListShown: StateFlow<FmdDevice?> = combine(_genesId, _dropdownDevices) { id, devices ->
        devices.find { it.genesId == id }
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5_000), null
    )

    // Only the selected device when there is one, otherwise all devices; always those with coordinates
    private val phoneLocations: StateFlow<List<FmdDevice>> = combine(_isDevicesListShown, _dropdownDevices) { selectedDevice, devices ->
        stopToneIfNoneActive()
        // stopToneIfNoneActive runs on every recomputation, before the filter. A selected device
        // without coordinates therefore yields an empty list rather than falling back to all
        // devices.
        val shownDevices = selectedDevice?.let { listOf(it) } ?: devices
        shownDevices.filter { it.coordinates != null }
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList()
    )

    private val playingDevices = combine(_isPlaying, phoneLocations, fmdManager.observePhoneLocation()) { isPlaying, devices, phoneLocation ->
        val points = devices.map { it.coordinates }
        // Example: two shown devices with coordinates, a known phone location and _isPlaying true
        // give three points. If any condition is missing, the result is an empty list.
        if (points.isNotEmpty() && phoneLocation != null && isPlaying) (points + phoneLocation).filterNotNull() else emptyList()
    }

    private val listState = _isDevicesListShown
        .map { selectedDevice ->
            if (selectedDevice == null) DetailedListCardState.LIST
            else DetailedListCardState.DETAILS
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), DetailedListCardState.LIST)

    // Emits each non-empty list of points once, then resets the flag
    private val toneErrorEvents = playingDevices
        .filter { it.isNotEmpty() }
        .onEach { _isPlaying.emit(false) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    init {
        viewModelScope.launch {
            // A StateFlow delivers its current value first, so _isPlaying is set once at start
            // even with a null id. After that it is set only when the id actually changes, so
            // setting the same id again does nothing.
            _genesId.collect {
                _isPlaying.value = true
            }
        }
        viewModelScope.launch {
            // Any phone location result ends the busy state that startFinding started.
            fmdManager.observePhoneLocation().collect { if (it != null) _isBusy.value = false }
        }
        observeNearbyDevices()
        observeDeviceLocations()
        observeToneState()
    }

    private fun observeNearbyDevices() {
        viewModelScope.launch {
            // Nulls are dropped before pairing, so after a deselection the previous value can be a
            // different device from the current one.
            _isDevicesListShown.filterNotNull().withPrevious().collect { change ->
                val previous = change.previous
                val current = change.current
                // The selected device has just become connected
                if (previous != null && !previous.isConnected && current.isConnected) {
                    _isPlaying.value = true
                }
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeDeviceLocations() {
        viewModelScope.launch {
            _isDevicesListShown.filterNotNull()
                .mapLatest { device ->
                    val address = resolveAddress(device.coordinates)
                    // mapLatest cancels an address lookup that is still running when another
                    // selection arrives. A null coordinate yields a null address, which is passed
                    // on unchanged.
                    addressHelper.toDeviceLocation(address) to device
                }
                .collect { (location, device) ->
                    _deviceLocations.update { locations ->
                        val updated = locations.toMutableMap()
                        // Writing a copied map gives the StateFlow a new value, which re-emits the
                        // dropdown list and the selection with this location attached.
                        updated[device.genesId] = location
                        updated
                    }
                }
        }
    }

    private fun observeToneState() {
        viewModelScope.launch {
            getFmdToneFlow().collect {
                if (it == ToneLightState.A2DP_MEDIA_FAIL) {
                    navigator.navigate(LoginEvent.Failure.route())
                }
            }
        }
    }

    private fun buildRequest(device: FmdDevice): LocationRequest {
        // Every request carries the raw find_my_device resource from resourceProvider, the
        // device's public and private UUIDs and its model.
        val inputStream = resourceProvider.getRaw(R.raw.find_my_device)
        val publicUuid = device.identity.publicUuid
        val privateUuid = device.identity.privateUuid
        return LocationRequest(inputStream, publicUuid, privateUuid, device.model)
    }

    fun startTone(device: FmdDevice) {
        viewModelScope.launch {
            // Each call launches its own collector, so overlapping calls all write their states
            // into _toneLightState until their flows complete or viewModelScope is cancelled.
            fmdManager.playTone(buildRequest(device))
                .collect { state -> _toneLightState.emit(state) }
        }
    }

    fun toggleTone(device: FmdDevice) {
        viewModelScope.launch {
            // Whatever the manager's toggle returns replaces the state, regardless of its previous
            // value.
            _toneLightState.update { fmdManager.toggleTone(buildRequest(device)) }
        }
    }

    fun stopTone() {
        // Leaves _toneLightState unchanged; only startTone and toggleTone write it.
        fmdManager.stopTone()
    }

    private fun stopToneIfNoneActive() {
        viewModelScope.launch {
            // Reads the current dropdown snapshot: any device that is connected but has no
            // coordinates makes fmdManager request a location update.
            val hasConnected = _dropdownDevices.value.any { it.coordinates == null && it.isConnected }
            if (hasConnected) fmdManager.requestLocationUpdate()
        }
    }

    /**
     * Toggles rather than stops when a device is selected. let returns Unit after toggleTone, so
     * the elvis branch runs only with a null selection. The toggle is launched asynchronously and
     * may finish after the id is cleared.
     */
    fun onStop() {
        // With no device selected, a playing tone is stopped directly. Clearing the
        // id afterwards returns the list state to LIST.
        if (_toneLightState.value == ToneLightState.PLAYING) _isDevicesListShown.value?.let { toggleTone(it) } ?: stopTone()
        clearGenesId()
    }

    fun setGenesId(genesId: String) {
        // A new id also sets _isPlaying through the collector started in init.
        _genesId.value = genesId
    }

    private fun clearGenesId() {
        _genesId.value = null
    }

    fun isLocationEnabled(context: Context): Boolean {
        return if (isApi28OrHigher()) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // LocationManager.isLocationEnabled is available from API 28.
            locationManager.isLocationEnabled
        } else {
            // Older versions read the secure LOCATION_MODE setting, and a missing value counts as
            // off.
            val mode = Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            )
            mode != Settings.Secure.LOCATION_MODE_OFF
        }
    }

    fun startFinding() {
        // Busy stays true until fmdManager reports a non-null phone location.
        _isBusy.value = true
        fmdManager.startFinding()
        _isPlaying.value = true
    }

    private suspend fun resolveAddress(point: GeoPoint?): Address? {
        // A null point skips the geocoder.
        return if (point != null) geoAddressProvider.getAddress(point) else null
    }

    private fun isApi28OrHigher() = getSdkVersion() >= 28

    /**
     * getPlayingDevicesFlow exposes the shown devices that have coordinates, while
     * getToneErrorFlow exposes the GeoPoint lists from playingDevices.
     */
    fun getSelectedDeviceFlow(): StateFlow<FmdDevice?> = _isDevicesListShown
    fun getListStateFlow(): StateFlow<DetailedListCardState> = listState
    fun getDevicesListFlow(): StateFlow<List<FmdDevice>> = _dropdownDevices
    fun getPlayingDevicesFlow(): StateFlow<List<FmdDevice>> = phoneLocations
    fun getFmdToneFlow(): StateFlow<ToneLightState> = _toneLightState
    fun getBusyFlow(): StateFlow<Boolean> = _isBusy
    fun getToneErrorFlow(): SharedFlow<List<GeoPoint>> = toneErrorEvents
}
