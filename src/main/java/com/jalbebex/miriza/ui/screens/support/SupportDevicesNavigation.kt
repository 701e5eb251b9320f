/*
 * Picks a navigation target from the device count captured when the object is built.
 */
package com.jalbebex.miriza.ui.screens.support

import androidx.navigation.NavController
import com.jalbebex.miriza.ui.screens.navigation.Screen
import com.jalbebex.miriza.ui.screens.navigation.navigateLens

internal class SupportDevicesNavigation(
    private val devicesSize: Int,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // The count is fixed at construction, so later list changes do not alter the choice; zero
        // or a negative count goes to the no-devices screen.
        if (devicesSize > 0) {
            navigateLens(navController, Screen.PolySupportDevices.routeId)
        } else {
            navigateLens(navController, Screen.PolySupportNoDevices.routeId)
        }
    }
}
