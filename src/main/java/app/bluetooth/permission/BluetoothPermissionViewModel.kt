/*
 * Holds a boolean state flow that onCheckedChange sets. On continue, it runs a preference sync
 * job, asks for any Bluetooth permissions not yet granted and navigates to the studio intro
 * screen. Construction launches collectors in viewModelScope, which end when the view model is
 * cleared, and switches the launcher toggle on. onUrlClick opens a web view route built from a
 * resource string.
 */
package app.bluetooth.permission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation2.NavigationViewModel
import app.image.LocalizedStrings
import app.flags.Toggle
import app.network2.PreferenceRepository
import app.bluetooth3.BluetoothPermissionObserver
import app.navigation4.PolyStudioIntroScreen
import app.navigation4.buildWebViewRoute
import app.network2.PreferenceSyncJob
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.jalbebex.miriza.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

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
     * Exposes the same MutableStateFlow instance as permissionState, so a value written here or by
     * onCheckedChange reaches every collector of either.
     */
    val permissionStateFlow: MutableStateFlow<Boolean> = permissionState

    init {
        viewModelScope.launch { permissionState.collect { requested -> permissionRequested = requested } }
        viewModelScope.launch {
            combine(bluetoothPermissionObserver.permissionsGrantedFlow, permissionState) { granted, request ->
                granted || request
            }.collect { }
        }
        // Runs on every construction of this view model, after both collectors are launched, and
        // sets the toggle to true whatever the permission state is.
        launcherRepository.enabled = true
    }

    /** The licence checkbox: Continue is enabled while it is ticked. */
    fun onCheckedChange(checked: Boolean) {
        permissionState.value = checked
    }

    /**
     * The licence is accepted: onboarding is not shown again, the Bluetooth permissions are asked
     * for unless granted, and the studio intro follows.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    fun onContinue(bluetoothPermissions: MultiplePermissionsState) {
        // The steps run in order inside one coroutine. launchMultiplePermissionRequest only starts
        // the system dialog and returns, so navigation goes ahead without waiting for the user's
        // answer.
        viewModelScope.launch {
            PreferenceSyncJob(appSettingRepository, 2).run()
            if (!bluetoothPermissions.allPermissionsGranted) {
                bluetoothPermissions.launchMultiplePermissionRequest()
            }
            navigator.navigate(PolyStudioIntroScreen.name)
        }
    }

    /** The licence link (index 0) opens the licence agreement in the web view route. */
    fun onUrlClick(index: Int) {
        // The URL text is resolved from resources on each click and wrapped in a web view route,
        // so every index leads to the same route.
        navigator.navigate(buildWebViewRoute(resourceProvider.getText(R.string.license_url)))
    }
}
