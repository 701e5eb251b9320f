/*
 * Callback that launches the location permission request through Accompanist's PermissionState.
 */
package com.jalbebex.miriza.ui.screens.navigation

import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.shouldShowRationale

class RequestLocationPermissionAction(
    private val locationPermissionState: PermissionState
) : () -> Unit {
    override fun invoke() {
        // When shouldShowRationale is true, invoking this callback does nothing.
        if (!locationPermissionState.status.shouldShowRationale) {
            locationPermissionState.launchPermissionRequest()
        }
    }
}
