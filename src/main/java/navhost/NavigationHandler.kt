package navhost

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation2.NavRequest
import app.navigation2.NavigationViewModel
import app.ui.navigation.NavigatorEffect

/**
 * Follows [navigator]'s requests on [navController]'s graph while the screen is started, then hands
 * each to [onNavigate].
 */
@Composable
fun NavigationHandler(navController: NavHostController, navigator: NavigationViewModel, onNavigate: (NavHostController, Any?) -> Unit) =
    NavigatorEffect(navController, navigator) { controller, request ->
        follow(controller, request)
        onNavigate(controller, request)
    }

/**
 * Opens the request's route; navigateTo(asRoot) sends "multipath" first, which clears the stack so
 * the route that follows opens as the new root. Back pops the top entry.
 */
fun follow(controller: NavHostController, request: Any?) {
    when (request) {
        NavRequest.Route("multipath") -> controller.popBackStack(controller.graph.id, true)
        is NavRequest.Route -> controller.navigate(request.route)
        NavRequest.Back -> controller.popBackStack()
    }
}
