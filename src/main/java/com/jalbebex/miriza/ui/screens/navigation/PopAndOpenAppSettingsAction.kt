/*
 * Callback with the same steps as PopAndOpenAppDetailsAction: it pops one entry, then opens this
 * app's system details page.
 */
package com.jalbebex.miriza.ui.screens.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.navigation.NavController

class PopAndOpenAppSettingsAction(
    private val navController: NavController,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The URI built from this app's package name picks which app's details page the
            // settings screen shows.
            data = Uri.fromParts("package", context.packageName, null)
        })
    }
}
