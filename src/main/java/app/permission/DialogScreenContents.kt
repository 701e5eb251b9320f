package app.permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.bluetooth.permission.LicenseAgreementsScreen
import app.model2.OnboardingScreens2
import app.splash.SplashScreen
import app.login.LoginScreen
import app.ui.common.polyImprovementScreen
import app.ui.launch.StudioIntroContent
import app.ui.util.LoginPromptScreen
import com.jalbebex.miriza.ui.MainActivity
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
    val contentLambda0: @Composable (NavBackStackEntry) -> Unit = { SplashScreen() }
    val contentLambda1: @Composable (NavBackStackEntry) -> Unit = { OnboardingScreens2.OnboardingScreen() }
    val contentLambda2: @Composable (NavBackStackEntry) -> Unit = { LicenseAgreementsScreen() }
    // The studio intro is the launcher's last step: Continue opens the main screen.
    val contentLambda3: @Composable (NavBackStackEntry) -> Unit = {
        val activity = LocalContext.current as Activity
        StudioIntroContent { activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finish() }
    }
    val contentLambda4: @Composable (NavBackStackEntry) -> Unit = { LensWebView(it.arguments?.getString(ARG_WEB_VIEW_URL_ID) ?: "") }
    val contentLambda5: @Composable (NavBackStackEntry) -> Unit = { LoginPromptScreen() }
    val contentLambda6: @Composable (NavBackStackEntry) -> Unit = { LoginScreen() }
    val contentLambda7: @Composable (NavBackStackEntry) -> Unit = { ShowConnectionError() }
    val contentLambda8: @Composable (NavBackStackEntry) -> Unit = { polyImprovementScreen() }
    val contentLambda9: @Composable (NavBackStackEntry) -> Unit = { LensWebView(WEB_EMBEDDED_PREFIX + Uri.encode(it.arguments?.getString(ARG_WEB_VIEW_URL_ID) ?: ""), true) }
}
