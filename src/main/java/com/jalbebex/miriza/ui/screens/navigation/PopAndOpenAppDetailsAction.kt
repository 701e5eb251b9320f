/*
 * Callback that closes the current screen and then opens the system details page for this app.
 */
package com.jalbebex.miriza.ui.screens.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.navigation.NavController

class PopAndOpenAppDetailsAction(
    private val navController: NavController,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // The pop happens before the settings activity starts, so the current screen is already
        // gone when the user comes back.
        navController.popBackStack()
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The "package" URI built from this app's package name tells the details screen which
            // app to show.
            data = Uri.fromParts("package", context.packageName, null)
        })
    }
}
