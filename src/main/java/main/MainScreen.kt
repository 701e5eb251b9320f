package main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.jalbebex.miriza.ui.MainActivity
import com.jalbebex.miriza.ui.shared.LensSnackbarHost
import notifications.InAppNotificationBanner

/**
 * MainActivity's screen: the program's main graph (MainNavHost, home first) in a scaffold that
 * shows the activity's snackbars, with the in-app notification banner on top. The routes' contents
 * set their top bars in the activity's TopBarController.
 */
@Composable
fun MainScreen(navController: NavHostController, snackbarHostState: SnackbarHostState) {
    val activity = LocalContext.current as MainActivity
    val scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState)
    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = { LensSnackbarHost(Modifier, it) }
    ) { padding ->
        Box(Modifier.padding(padding)) {
            MainNavHost(navController, activity.appUpdateManager)
            InAppNotificationBanner(activity.notificationController, Modifier.align(Alignment.TopCenter))
        }
    }
}
