package scaffold

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.nav.IconType
import app.nav.RouteTopBarBinding
import app.nav.StyledTitle
import app.nav.TopBarController
import app.ui.actions.AnimatedButton
import com.jalbebex.miriza.ui.composeUI.topbar.TopBarLottie
import screen.ScreenSetup

/**
 * A screen's header: the top bar of the route the screen is shown for (its back stack entry), with
 * [title] and a back button that runs [onAction]. Without a controller nothing is set.
 */
@Composable
fun ScreenHeader(topBarController: TopBarController?, title: String, onAction: () -> Unit) {
    val controller = topBarController ?: return
    val route = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.destination?.route?.substringBefore('?') ?: return
    ScreenSetup(controller, route) { binding: RouteTopBarBinding ->
        binding.putRoute(IconType(title = StyledTitle(title, ""), leftElement = AnimatedButton(TopBarLottie.DRAWER_TO_BACK_LOTTIE, onAction)))
    }
}
