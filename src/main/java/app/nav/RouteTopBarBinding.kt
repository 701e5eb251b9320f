/*
 * Writes top-bar descriptions into a TopBarController's shared map under one route key. show
 * builds the usual bar: a title plus an animated back button.
 */
package app.nav

import app.navigation2.NavigationViewModel
import app.ui.actions.AnimatedButton
import com.jalbebex.miriza.ui.composeUI.topbar.TopBarLottie
import kotlinx.coroutines.flow.update

class RouteTopBarBinding(val routeKey: String, val topBarController: TopBarController) {
    fun putRoute(route: AvailableSoftwareAdapter) {
        // update repeats the copy-and-put if another writer changes the map at the same time, so
        // bars stored by other routes are kept; a second put for the same key replaces the earlier
        // bar.
        topBarController.topBarState.update { model ->
            val map = model.toMutableMap()
            map[routeKey] = route
            map
        }
    }

    // The route's title, with the back button returning through the navigator.
    fun show(title: StyledTitle, navigator: NavigationViewModel) {
        putRoute(IconType(title = title, leftElement = AnimatedButton(TopBarLottie.DRAWER_TO_BACK_LOTTIE, navigator::navigateBack)))
    }
}
