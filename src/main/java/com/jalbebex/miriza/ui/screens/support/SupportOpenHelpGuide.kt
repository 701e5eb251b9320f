/*
 * Opens the help guide link in the web view screen when invoked.
 */
package com.jalbebex.miriza.ui.screens.support

import androidx.navigation.NavController
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.navigation.Screen
import com.jalbebex.miriza.ui.screens.navigation.navigateLens
import com.jalbebex.miriza.ui.screens.navigation.urlParam

internal class SupportOpenHelpGuide(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navigateLens(
            navController,
            Screen.WebView.routeId,
            urlParam(R.string.help_guide_link)
        )
    }
}
