/*
 * Supplies navigation destination content as a plain Function3 over the back stack entry, the
 * Composer and an int, with one class covering several screens. The kind fixed at construction
 * selects the screen in invoke. Each screen gets the top bar controller, and most get the nav
 * controller too. Any kind outside 0 to 8 falls back to NavigationTopBar. The secondary
 * constructor only swaps the order of the first two parameters.
 */
package app.permission

import android.content.Context

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry

import app.nav.TopBarController
import app.support3.SupportHelpers
import app.devices.flow.FitTestScreensKt
import app.dfu.coroutines.AvailableSoftwareAdapter
import app.ui.navigation.NavigationComposablesKt
import app.ui2.UiComponentsKt
import app.quickguide.compose.SyleTiaUi
import ui.screen.SettingsComposables

import androidx.navigation.NavHostController

class NavContentLambda(
    private val navigation: NavHostController,
    private val handler: TopBarController,
    private val kind: Int,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    // kotlin.jvm.functions.Function3

    constructor(handler: TopBarController, navigation: NavHostController, kind: Int) : this(navigation, handler, kind)

    /**
     * The integer argument is never read. Only kind decides what is shown, plus the entry's
     * arguments for kinds 7 and 8.
     */
    override fun invoke(entry: NavBackStackEntry, composer: Composer, integer: Int) {
        when (kind) {
            0 -> SupportHelpers.NavigationScaffold(navigation, handler, null)
            1 -> FitTestScreensKt.FitTestScreen(handler, navigation, null)
            2 -> AvailableSoftwareAdapter.AvailableSoftwareScreen(navigation, handler, null)
            3 -> SyleTiaUi.OnboardingRoute(navigation, handler, null)
            4 -> SettingsComposables.AppScaffold(handler, navigation)
            5 -> NavigationComposablesKt.NavigationScreen(handler, navigation)
            6 -> NavigationComposablesKt.SecondaryNavigationScreen(handler, navigation)
            7 -> {
                val bundle = entry.arguments
                // A missing bundle or key becomes an empty string here, whereas kind 8 passes the
                // id on even when it is null.
                val urlId = bundle?.getString("ARG_WEB_VIEW_URL_ID") ?: ""
                UiComponentsKt.LinkScreen(handler, navigation, urlId)
            }
            8 -> {
                val bundle = entry.arguments
                val urlId = bundle?.getString("ARG_WEB_VIEW_URL_ID")
                // The Context is read from LocalContext through the given composer. It then goes
                // with the id to buildDocumentViewerUrl to produce the link that is shown.
                val context = composer.consume(LocalContext) as Context
                val webLink = UiComponentsKt.buildDocumentViewerUrl(context, urlId)
                UiComponentsKt.WebLinkScreen(handler, navigation, webLink)
            }
            else -> UiComponentsKt.NavigationTopBar(handler, navigation)
        }
    }
}
