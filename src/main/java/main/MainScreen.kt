package main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.nav.IconType
import app.nav.TopBarController
import app.ui.actions.AnimatedButton
import app.ui.actions.IconButton
import com.jalbebex.miriza.ui.MainActivity
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.composeUI.topbar.TopBar
import com.jalbebex.miriza.ui.composeUI.topbar.TopBarLottie
import com.jalbebex.miriza.ui.composeUI.topbar.TopBarType
import com.jalbebex.miriza.ui.shared.LensSnackbarHost
import com.jalbebex.miriza.ui.theme.chooseTextColor
import com.jalbebex.miriza.ui.theme.getLensTextSize
import notifications.InAppNotificationBanner

/**
 * MainActivity's screen: the program's main graph (MainNavHost, home first) in a scaffold that
 * shows the activity's snackbars, with the in-app notification banner on top. The routes' contents
 * set their top bars in the activity's TopBarController; the scaffold shows the current route's.
 */
@Composable
fun MainScreen(navController: NavHostController, snackbarHostState: SnackbarHostState) {
    val activity = LocalContext.current as MainActivity
    val scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState)
    Scaffold(
        scaffoldState = scaffoldState,
        // The routes' texts and icons that take no colour of their own read this one, on the theme's background.
        contentColor = chooseTextColor(),
        topBar = { RouteTopBar(navController, activity.appUpdateManager) },
        snackbarHost = { LensSnackbarHost(Modifier, it) }
    ) { padding ->
        Box(Modifier.padding(padding)) {
            MainNavHost(navController, activity.appUpdateManager)
            InAppNotificationBanner(activity.notificationController, Modifier.align(Alignment.TopCenter))
        }
    }
}

/**
 * The bar the current route put in [topBarController] (keyed by the route's name); none while the
 * route has put none.
 */
@Composable
private fun RouteTopBar(navController: NavHostController, topBarController: TopBarController) {
    val entry by navController.currentBackStackEntryAsState()
    val bars by topBarController.topBarState.collectAsState()
    val bar = bars[entry?.destination?.route?.substringBefore('?')] as? IconType ?: return
    val left = bar.leftElement
    TopBar(
        center = { bar.title?.let { LensTextField(text = it.title, fontSize = getLensTextSize().largeText.fontSize, fontWeight = FontWeight.Bold) } },
        onClick = {
            when (left) {
                is AnimatedButton -> left.action()
                is IconButton -> left.action()
            }
        },
        leadingIcon = when (left) {
            is AnimatedButton -> if (left.lottie == TopBarLottie.BACK_TO_DRAWER_LOTTIE) TopBarType.WITH_DRAWER_ICON else TopBarType.WITH_BACK_ICON
            is IconButton -> TopBarType.WITH_CLOSE_ICON
            else -> TopBarType.NO_ICON
        }
    )
}
