package app.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.feedback.MopinionUrlProvider
import app.nav.TopBarController
import app.navigation4.FeedbackScreen
import content.FeedbackContent
import scaffold.ScreenHeader
import theme.LocalDarkTheme

/**
 * Screen with a top bar and the feedback content.
 *
 * @param topBarController Controller of the top bar.
 * @param navController The controller used to navigate between composable destinations.
 */
@Composable
fun NavigationScreen(topBarController: TopBarController?, navController: NavHostController) {
    val isDarkTheme = LocalDarkTheme.current
    // The initializer runs only on first composition, so the saved value keeps the theme that was
    // current then.
    val state = rememberSaveable { mutableStateOf(isDarkTheme) }
    ScreenHeader(
        topBarController,
        stringResource(FeedbackScreen.titleRes),
        onAction = { navController.popBackStack() }
    )
    FeedbackContent(stringResource(MopinionUrlProvider(state.value).invoke() as Int))
}
