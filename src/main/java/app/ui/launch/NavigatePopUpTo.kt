package app.ui.launch

import androidx.navigation.NavOptionsBuilder
import app.navigation2.NavigationRoute
import app.navigation2.PopAndRoute

/**
 * Configures [NavOptionsBuilder] for popping up to a specified navigation route.
 *
 * @param args The navigation route with the destination to pop back to, when calling navigate.
 */
class NavigatePopUpTo(val args: NavigationRoute,
                              val kind: Int,
                             ): (Any) -> Unit {

    /**
     * Both kinds apply identical options; every kind other than 0 goes to invoke1.
     */
    override operator fun invoke(navOptionsBuilder: Any) = if (kind == 0) {
        invoke0(navOptionsBuilder as NavOptionsBuilder)
    } else {
        invoke1(navOptionsBuilder as NavOptionsBuilder)
    }

    private fun invoke0(navOptionsBuilder: NavOptionsBuilder) {

        // Throws ClassCastException unless args is a PopAndRoute. inclusive also pops the
        // destination itself, and saveState false discards the popped entries' state.
        val destination = (args as PopAndRoute).popUpToRoute
        val inclusive = args.inclusive
        navOptionsBuilder.popUpTo(route = destination) {
            this.inclusive = inclusive
            this.saveState = false
        }
    }

    private fun invoke1(navOptionsBuilder: NavOptionsBuilder) {

        val destination = (args as PopAndRoute).popUpToRoute
        val inclusive = args.inclusive
        navOptionsBuilder.popUpTo(route = destination) {
            this.inclusive = inclusive
            this.saveState = false
        }
    }
}
