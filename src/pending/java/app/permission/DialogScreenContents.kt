package app.permission

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.bluetooth.permission.LicenseAgreementsScreen
import app.devicecontent.DeviceScreenContent
import app.model2.OnboardingScreens2
import app.splash.SplashScreen
import app.ui.common.UiHelpers
import app.ui.util.LoginPromptScreen
import com.jalbebex.miriza.ui.screens.navigation.ARG_WEB_VIEW_URL_ID
import com.jalbebex.miriza.ui.screens.navigation.WEB_EMBEDDED_PREFIX
import com.jalbebex.miriza.ui.shared.LensWebView
import com.jalbebex.miriza.ui.shared.ShowConnectionError

/**
 * The launcher graph's route contents (SplashPermissionHandler adds them through DialogScreens),
 * each the screen a file holds for its route; the web view routes read the url from
 * ARG_WEB_VIEW_URL_ID, and the pdf one shows it in the embedded document viewer with a forced retry.
 */
object DialogScreenContents {
    /**
     * The routes whose screen no file holds stay on DeviceScreenContent's decompiled kinds (6
     * polyStudioIntro, 9 login).
     */
    val contentLambda0: @Composable (NavBackStackEntry) -> Unit = { SplashScreen() }
    val contentLambda1: @Composable (NavBackStackEntry) -> Unit = { OnboardingScreens2.OnboardingScreen() }
    val contentLambda2: @Composable (NavBackStackEntry) -> Unit = { LicenseAgreementsScreen() }
    val contentLambda3 = DeviceScreenContent(6)
    val contentLambda4: @Composable (NavBackStackEntry) -> Unit = { LensWebView(it.arguments?.getString(ARG_WEB_VIEW_URL_ID) ?: "") }
    val contentLambda5: @Composable (NavBackStackEntry) -> Unit = { LoginPromptScreen() }
    val contentLambda6 = DeviceScreenContent(9)
    val contentLambda7: @Composable (NavBackStackEntry) -> Unit = { ShowConnectionError() }
    val contentLambda8: @Composable (NavBackStackEntry) -> Unit = { UiHelpers.polyImprovementScreen() }
    val contentLambda9: @Composable (NavBackStackEntry) -> Unit = { LensWebView(WEB_EMBEDDED_PREFIX + it.arguments?.getString(ARG_WEB_VIEW_URL_ID), true) }
    val contentLambda10 = DeviceScreenContent(13)
    val contentLambda11 = DeviceScreenContent(14)
    val contentLambda12 = DeviceScreenContent(15)
    val contentLambda13 = DeviceScreenContent(16)
}
