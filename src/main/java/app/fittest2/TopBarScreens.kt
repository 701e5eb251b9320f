package app.fittest2

import androidx.compose.runtime.Composable
import app.nav.IconType
import app.nav.TopBarController
import app.ui.actions.AnimatedButton
import com.jalbebex.miriza.ui.composeUI.topbar.TopBarLottie
import screen.ScreenSetup

/**
 * Sets [route]'s top bar, once, when the screen is first shown: a back button that runs [onBack].
 */
@Composable
fun TopBarController.showTopBarScreen(route: String, onBack: () -> Unit) {
    ScreenSetup(this, route) { topBar ->
        topBar.putRoute(IconType(leftElement = AnimatedButton(TopBarLottie.DRAWER_TO_BACK_LOTTIE, onBack)))
    }
}
