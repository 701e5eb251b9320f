package com.jalbebex.miriza.ui.screens.apponboard.licenseagreements

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bluetooth.BluetoothPermissionObserver
import com.google.accompanist.permissions.MultiplePermissionsState
import routes.DeepLinks
import routes.Destinations
import routes.LoginEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import navigation.Navigator
import resources.ResourceProvider
import repository.AppSettingRepository

/**
 * View model that:
 * - Handles the user agreeing to the license agreements.
 * - Handles the user navigating to licences.
 * - Prompts the user for the Bluetooth permission.
 * - Navigates to the next screen of onboarding depending on if they allow the Bluetooth
 * permission.
 */
class LicenseAgreementsViewModel(
    private val bluetoothPermissionObserver: BluetoothPermissionObserver,
    private val navigator: Navigator,
    private val resourceProvider: ResourceProvider,
    private val appSettingRepository: AppSettingRepository,
) : ViewModel() {

    //Indicates if the user has tried to enter the app
    private var requestingPermission = false

    //Indicates if the user has agreed to the license agreements
    private val agreedState = MutableStateFlow(false)
    /**
     * Read-only view of agreedState. Only toggleAgreed changes the value.
     */
    val agreed: StateFlow<Boolean> = agreedState

    init {
        startObservers()
    }

    /**
     * Navigates to the next destination, removing the onboarding destinations from the back stack.
     */
    private fun navigateNext() {
        navigator.navigateAndPopUpTo(Destinations.Main.route, Destinations.AppOnboard.route, true)
    }

    private fun startObservers() {
        //Resets the request flag once the agreements are no longer accepted.
        viewModelScope.launch {
            // Unchecking the agreements cancels a pending entry attempt, so a later permission
            // grant won't navigate until the user accepts and tries again.
            agreedState.collect { agreed ->
                if (!agreed) requestingPermission = false
            }
        }

        // combine emits whenever either flow changes, so a permission granted after the prompt
        // still triggers navigation once the user has tried to enter.
        viewModelScope.launch {
            //Combine the current Bluetooth permission state with the agreement state.
            combine(bluetoothPermissionObserver.permissionGranted(), agreedState) { connectPermissionGranted, agreed ->
                connectPermissionGranted && agreed
            }.collect { connectPermissionAndAgreementsGranted ->
                //If they have agreed, have given the Bluetooth permission and have tried
                //to enter the app
                if (connectPermissionAndAgreementsGranted && requestingPermission)
                    navigateNext()
            }
        }
    }

    /**
     * Handles accepting the license agreements.
     */
    fun acceptAgreements(permissionsState: MultiplePermissionsState) {
        //Verify that we have agreed to the license agreements
        if(!agreed.value)
            // Without agreement, requestingPermission stays unchanged and nothing is requested.
            return
        // Set before the permission check so the observer above can navigate if the permission
        // arrives later.
        requestingPermission = true

        //If we have the Bluetooth permission, launch the app.
        if (bluetoothPermissionObserver.permissionGranted().value) {
            navigateNext()
        }
        //Otherwise, navigate to a permission screen or request the permission.
        else{
            viewModelScope.launch {
                // Only the current stored value is read. Later changes are ignored.
                val hasBeenRequested = appSettingRepository.permissionRequested().first()
                if(hasBeenRequested)
                    // Already asked before, so send the user to the denied screen instead of
                    // asking again.
                    navigator.navigate(LoginEvent.PermissionDenied.route)
                else if(permissionsState.shouldShowRationale)
                    navigator.navigate(LoginEvent.PermissionRationale.route)
                else
                    permissionsState.launchMultiplePermissionRequest()
            }
        }
    }

    /**
     * Navigates to a license.
     */
    fun openLicense(@StringRes licenseId: Int) {
        val licence = resourceProvider.getString(licenseId)
        // The same resolved string supplies both the license name and the path of the deep link.
        navigator.navigate(DeepLinks.license(DeepLinks.licenseName(licence), DeepLinks.licensePath(licence)))
    }

    /**
     * Toggles whether the license agreements are accepted.
     */
    fun toggleAgreed() {
        viewModelScope.launch {
            agreedState.value = !agreedState.value
        }
    }
}
