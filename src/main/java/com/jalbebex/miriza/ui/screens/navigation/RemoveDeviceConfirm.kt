/*
 * On confirmation, starts the REMOVE_DEVICE task for the stored device id with the no-op
 * RemoveDeviceDone completion, then pops the back stack to leave the current destination.
 */
package com.jalbebex.miriza.ui.screens.navigation

import androidx.navigation.NavController

import com.jalbebex.miriza.ui.screens.home.ActivityOption

internal class RemoveDeviceConfirm(private val performTask: (String?, ActivityOption, Function0<Unit>) -> Unit, private val deviceId: String?, private val navController: NavController) : Function0<Unit> {
    override fun invoke() {
        performTask(deviceId, ActivityOption.REMOVE_DEVICE, RemoveDeviceDone)
        navController.popBackStack()
    }
}
