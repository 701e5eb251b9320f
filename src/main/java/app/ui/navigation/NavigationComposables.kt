package app.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.nav.TopBarController
import com.jalbebex.miriza.R
import content.PrivacyContent
import scaffold.ScreenHeader

/**
 * Screen with a top bar and the privacy content.
 *
 * @param topBarController Controller of the top bar.
 * @param navController The controller used to navigate between composable destinations.
 */
@Composable
fun SecondaryNavigationScreen(topBarController: TopBarController?, navController: NavHostController) {
    ScreenHeader(
        topBarController,
        stringResource(R.string.privacy_policy),
        onAction = { navController.navigateUp() }
    )
    PrivacyContent()
}
