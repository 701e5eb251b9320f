/*
 * Shows the user guides by passing the URL string resource id to LensWebView, with no other
 * arguments.
 */
package com.jalbebex.miriza.ui.screens.home.drawer

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.shared.LensWebView

@Composable
fun UserGuidesSection(navController: NavController) {
    LensWebView(
        urlId = R.string.user_guides_url,
    )
}
