/*
 * Callback that closes the current screen and then opens the system location settings.
 */
package com.jalbebex.miriza.ui.screens.navigation

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.navigation.NavController

class PopAndOpenLocationSettingsAction(
    private val navController: NavController,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
        // This intent carries no data; it opens the general location source settings page rather
        // than an app-specific one.
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
