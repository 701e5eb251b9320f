package app.bluetooth.permission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation2.NavigationViewModel
import app.image.LocalizedStrings
import app.flags.Toggle
import app.network2.PreferenceRepository
import app.bluetooth3.BluetoothPermissionObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Mirrors `permissionState` into `permissionRequested`; collection is tied to `viewModelScope`, so
 * it stops when the view model is cleared.
 */
class BluetoothPermissionViewModel(
    private val bluetoothPermissionObserver: BluetoothPermissionObserver,
    private val navigator: NavigationViewModel,
    private val resourceProvider: LocalizedStrings,
    private val appSettingRepository: PreferenceRepository,
    launcherRepository: Toggle,
) : ViewModel() {
    private var permissionRequested: Boolean = false
    private val permissionState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * This is the same instance as `permissionState`, so a value set through it also updates
     * `permissionRequested`.
     */
    val permissionStateFlow: MutableStateFlow<Boolean> = permissionState

    init {
        viewModelScope.launch { permissionState.collect { requested -> permissionRequested = requested } }
        viewModelScope.launch {
            combine(bluetoothPermissionObserver.permissionsGrantedFlow, permissionState) { granted, request ->
                granted || request
            }.collect { }
        }
        // This runs on every construction, whatever the permission state.
        launcherRepository.enabled = true
    }
}
