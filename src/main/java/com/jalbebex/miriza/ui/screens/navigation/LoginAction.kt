/*
 * Callback that closes the current screen and then starts the login task through the injected
 * performTask function.
 */
package com.jalbebex.miriza.ui.screens.navigation

import androidx.navigation.NavController
import com.jalbebex.miriza.ui.screens.home.ActivityOption

class LoginAction(
    private val navController: NavController,
    private val performTask: (deviceId: String?, activityOption: ActivityOption, deviceTaskSuccess: () -> Unit) -> Unit
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
        // Passes null as the device id and an empty success lambda, so nothing extra runs when the
        // task reports success.
        performTask.invoke(null, ActivityOption.LOGIN) { }
    }
}
