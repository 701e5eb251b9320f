/*
 * Launcher activity that builds its Compose UI once created. onCreate first runs the task-hijack
 * check, hides overlay windows and registers a permission request, and only then sets the themed
 * content. renderContent creates the nav controller, the Bluetooth permission state and a shared
 * top bar state, and hands them to SplashContent inside the scaffold. renderTopBar works out a top
 * bar model from the current route and passes it to a callback.
 */
package com.jalbebex.miriza.ui

import app.ui.actions.IconButton
import app.analytics.AnalyticsEventLogger
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.jalbebex.miriza.ui.composeUI.topbar.TopBarIcon
import app.compat.PlatformCompat
import dagger.hilt.android.AndroidEntryPoint
import header.TopBarHost
import javax.inject.Inject
import app.ui.launch.LauncherViewModel
import app.ui.launch.SplashContent
import app.ui.navigation.NavigatorEffect
import navhost.follow
import app.navigation2.NavigationViewModel
import app.bluetooth3.BluetoothPermissionObserver
import app.bluetooth3.BluetoothPermissions.permissions as bluetoothPermissions
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import scaffold.LauncherScaffold
import app.support.StrandHoggGuard
import theme.ThemeTypeProvider
import theme.setThemedContent
import topbar.EmptyTopBar
import topbar.TopBarIcons
import topbar.TopBarModel

@OptIn(ExperimentalMaterialApi::class)
@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {

    val viewModel: LauncherViewModel by viewModels()

    @Inject
    lateinit var themeTypeProvider: ThemeTypeProvider

    @Inject
    lateinit var strandHoggDetector: StrandHoggGuard

    @Inject
    lateinit var appState: BluetoothPermissionObserver

    @Inject
    lateinit var navigator: NavigationViewModel

    @Inject
    internal lateinit var analyticsLogger: AnalyticsEventLogger

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    // Web and error screens get a close icon that pops the back stack
    @Composable
    fun renderTopBar(action: (TopBarModel) -> Unit, navController: NavHostController) {
        // The back stack entry is read as Compose state, so each navigation recomposes this
        // function and picks the icon again.
        val backStackEntry by navController.currentBackStackEntryAsState()
        val route = backStackEntry?.destination?.route
        val topBarIcon: TopBarModel
        // The checks are case-sensitive substring matches, so a route with arguments such as
        // "webView/{url}" still gets the close icon; a null route falls through to the empty bar.
        if (route?.contains("webView") == true || route?.contains("pdfWebView") == true || route?.contains("connectionErrorView") == true) {
            // Keyed on navController, so the same lambda is kept across recompositions until the
            // controller changes.
            val closeAction: () -> Unit = remember(navController) { { navController.popBackStack() } }
            topBarIcon = TopBarIcons(
                endIcon = IconButton(
                    icon = TopBarIcon.CLOSE_ICON.icon,
                    talkbackDescription = TopBarIcon.CLOSE_ICON.talkbackDescription,
                    action = closeAction
                )
            )
        } else {
            topBarIcon = EmptyTopBar
        }
        // The model goes out through the callback rather than being returned.
        action(topBarIcon)
    }

    @Composable
    fun renderContent() {
        val permissionState =
            rememberMultiplePermissionsState(permissions = bluetoothPermissions)
        // Shared state: SplashContent gets the holder and TopBarHost reads its value, so a new
        // model written there recomposes the top bar.
        val topBarModel = remember { mutableStateOf<TopBarModel>(EmptyTopBar) }
        val navController = rememberNavController()

        // Keyed on Unit, so observation starts once when this enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            appState.observeAppState(permissionState)
        }
        // The login route pops itself through the navigator, so the navigator holds this graph too.
        LaunchedEffect(navController) {
            navigator.attach(navController)
        }
        NavigatorEffect(navController, navigator, navigate = { controller, route ->
            follow(controller, route)
        })
        LauncherScaffold(null, null) {
            // SplashContent returns a composable function, which is called with the scaffold's
            // content parameter.
            SplashContent(
                navController = navController,
                activity = this@LauncherActivity,
                permissionState,
                topBarModel,
            )(it)
        }
        TopBarHost(topBarModel.value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        strandHoggDetector.checkForTaskHijack(this)
        PlatformCompat.hideOverlayWindows(this@LauncherActivity)

        // The result callback is empty; registration sits in onCreate because activity result
        // callers must register before the activity is started.
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

        setThemedContent(themeTypeProvider) { renderContent() }
    }
}
