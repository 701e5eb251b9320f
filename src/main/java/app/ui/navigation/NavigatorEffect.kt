package app.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.navigation2.NavigationViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Composable effect that listens for navigation actions emitted by `navigator` and performs navigation using `navController`.
 *
 * @param navController The controller used to navigate between composable destinations.
 * @param navigator The source of navigation actions.
 * @param navigate Performs a single navigation action.
 */
@Composable
fun NavigatorEffect(
    navController: NavHostController,
    navigator: NavigationViewModel,
    navigate: (NavHostController, Any?) -> Unit
) {
    // These updated states let the long-running effect use the latest controller and callback
    // without restarting collection.
    val currentNavController by rememberUpdatedState(navController)
    // Nothing is collected until the back stack has an entry.
    navController.currentBackStackEntryAsState().value ?: return
    val events = navigator.events
    val onEvent: suspend CoroutineScope.(Any?) -> Unit = { event -> navigate(currentNavController, event) }
    val lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle
    val currentOnEvent by rememberUpdatedState(onEvent)
    LaunchedEffect(events, lifecycle) {
        // Collection stops when the lifecycle drops below STARTED and restarts when it returns, so
        // events are not handled while in the background.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            events.collect { event -> currentOnEvent(this, event) }
        }
    }
}
