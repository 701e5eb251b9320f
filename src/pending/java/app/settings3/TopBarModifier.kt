/*
 * Sets a route's top bar to the given title with an animated leading button. An actionId of 0
 * makes the button navigate up, and any other value makes it open the drawer.
 */
package app.settings3

import app.ui.actions.AnimatedButton
import com.jalbebex.miriza.ui.composeUI.topbar.TopBarLottie
import androidx.navigation.NavController
import app.nav.IconType
import app.nav.RouteTopBarBinding
import app.nav.StyledTitle

class TopBarModifier(
        private val title: StyledTitle,
        private val appNavigator: NavController,
        private val actionId: Int
) : (RouteTopBarBinding) -> Unit {
    override fun invoke(topBar: RouteTopBarBinding) {
        val actionButton =
                AnimatedButton(
                        lottie = TopBarLottie.DRAWER_TO_BACK_LOTTIE,
                        action =
                                if (actionId == 0) {
                                    // Bound method references keep this appNavigator, so each tap
                                    // acts on that controller.
                                    appNavigator::navigateUp
                                } else {
                                    appNavigator::openDrawer
                                }
                )
        // The lottie stays the drawer-to-back animation whichever action is chosen.
        topBar.putRoute(
                IconType(
                        title = title,
                        leadingIcon = actionButton
                )
        )
    }
}
