/*
 * Supplies the composable content for navigation destinations, each receiving a NavBackStackEntry.
 * Three read the string argument ARG_WEB_VIEW_URL_ID and show it in LensWebView, using an empty
 * string when the bundle or key is missing. One of those first URL-encodes the value into a query
 * parameter of a document viewer address and passes true as a second argument. The rest ignore the
 * entry and show a wellness screen, a loading view or a connection error.
 */
package com.jalbebex.miriza.ui.screens.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalbebex.miriza.ui.screens.healthwellness.HealthWellnessScreen
import com.jalbebex.miriza.ui.shared.LensWebView
import com.jalbebex.miriza.ui.shared.ShowConnectionError
import com.jalbebex.miriza.ui.shared.ShowLoading

object `ComposableSingletons$ScreensBuilderKt` {
    internal val `lambda-1`: @Composable (NavBackStackEntry) -> Unit = {
        HealthWellnessScreen()
    }

    internal val `lambda-2`: @Composable (NavBackStackEntry) -> Unit = { entry: NavBackStackEntry ->
        val result = entry.arguments?.getString("ARG_WEB_VIEW_URL_ID")
        LensWebView(result ?: "")
    }

    // Document viewer page wrapping the URL passed in the arguments
    internal val `lambda-3`: @Composable (NavBackStackEntry) -> Unit = { entry: NavBackStackEntry ->
        LensWebView("https://docs.google.com/gview?embedded=true&url=${Uri.encode(entry.arguments?.getString("ARG_WEB_VIEW_URL_ID") ?: "")}", true)
    }

    internal val `lambda-4`: @Composable (NavBackStackEntry) -> Unit = {
        ShowLoading()
    }

    internal val `lambda-5`: @Composable (NavBackStackEntry) -> Unit = {
        ShowConnectionError()
    }

    /**
     * This behaves the same as lambda-2.
     */
    internal val `lambda-6`: @Composable (NavBackStackEntry) -> Unit = { entry: NavBackStackEntry ->
        val result = entry.arguments?.getString("ARG_WEB_VIEW_URL_ID")
        LensWebView(result ?: "")
    }
}
