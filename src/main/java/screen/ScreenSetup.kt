package screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.nav.RouteTopBarBinding
import app.nav.TopBarController

/**
 * Lets a screen set up its route's top bar once, when the screen is first shown.
 */
@Composable
fun ScreenSetup(controller: TopBarController, route: String, onSetup: (RouteTopBarBinding) -> Unit) {
    LaunchedEffect(route) {
        onSetup(RouteTopBarBinding(route, controller))
    }
}
