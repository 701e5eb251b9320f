package app.permission

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import app.ui.home.HomeScreen
import app.nav.TopBarController

// The home route's content in the main graph (MainNavHost adds it through DialogScreens.addScreen).
class DialogActionHandler(
    private val handler: TopBarController,
    private val requestCode: Int,
    private val flags: Int,
) {
    /**
     * The entry argument is ignored. HomeScreen always gets the handler, requestCode and flags
     * given at construction (the top bar controller and the screen's width and height in pixels).
     */
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        HomeScreen(handler, requestCode, flags)
    }
}
