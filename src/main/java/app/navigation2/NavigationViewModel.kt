package app.navigation2

import androidx.navigation.NavHostController
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * One-shot navigation requests sent through [NavigationViewModel.navEvents].
 */
sealed class NavRequest {
    data class Route(val route: String) : NavRequest()
    object Back : NavRequest()
}

/**
 * Each call launches its own coroutine, so sends from separate calls are not ordered against each
 * other. Sends inside one launch are sent one after another, in order.
 */
class NavigationViewModel(
    defaultDispatcher: CoroutineDispatcher
) {
    private val defaultScope = CoroutineScope(defaultDispatcher)

    private val _navChannel = Channel<NavRequest>()
    val navEvents = _navChannel
    // The same requests as a flow, for NavigatorEffect to collect while the screen is started.
    val events = _navChannel.receiveAsFlow()

    // Pending route, or null when there is none.
    private val _pendingRoute = MutableStateFlow<String?>(null)
    val pendingRouteFlow = _pendingRoute

    fun navigateBack() {
        defaultScope.launch {
            _navChannel.send(NavRequest.Back)
        }
    }

    fun navigate(route: String) {
        defaultScope.launch {
            _navChannel.send(NavRequest.Route(route))
        }
    }

    /**
     * Handles screen types that need custom routing logic beyond
     * standard Compose Navigation.
     *
     * Parameters:
     * - screen: Optional screen identifier (e.g., "threads")
     * - conversationId: Optional conversation/thread ID to navigate to
     * - asRoot: If true, clears back stack and navigates as new root
     */
    fun openScreen(screen: String?, conversationId: String?, asRoot: Boolean) {
        defaultScope.launch {
            // Any screen other than "threads", null included, sends only "home" and ignores
            // conversationId and asRoot.
            when (screen) {
                "threads" -> {
                    // Navigate to threads list screen
                    val route = screen
                    // "multipath" is sent before the route in the same coroutine, so a collector
                    // sees the root reset first.
                    if (asRoot) {
                        _navChannel.send(NavRequest.Route("multipath"))  // Clear to root
                    }
                    _navChannel.send(NavRequest.Route(route))

                    // If conversationId provided, also navigate to that conversation
                    if (!conversationId.isNullOrEmpty()) {
                        _navChannel.send(NavRequest.Route("chat/$conversationId"))
                    }
                }
                else -> {
                    // Fallback: navigate to default screen
                    _navChannel.send(NavRequest.Route("home"))
                }
            }
        }
    }

    /**
     * Navigate to a specific route.
     *
     * Parameters:
     * - route: Route to open (e.g., "home", "settings", "chat")
     * - asRoot: If true, clears back stack and navigates as new root
     */
    fun navigateTo(route: String, asRoot: Boolean) {
        defaultScope.launch {
            if (asRoot) {
                // Clear back stack and navigate to new root
                _navChannel.send(NavRequest.Route("multipath"))  // Clear by going to root
            }
            _navChannel.send(NavRequest.Route(route))
        }
    }

    /**
     * Navigate to home screen
     */
    fun navigateHome() = navigateTo(route = "home", asRoot = false)

    // MainActivity's NavHost controller, attached again for each new controller; currentRoute
    // follows its destination.
    private var navController: NavHostController? = null
    val currentRoute = MutableStateFlow<String?>(null)

    fun attach(controller: NavHostController) {
        navController = controller
        controller.addOnDestinationChangedListener { _, destination, _ -> currentRoute.value = destination.route }
    }

    /**
     * Home of the attached graph, with everything above it popped; before a controller is
     * attached the request goes through [navEvents].
     */
    fun navigateToHome() {
        navController?.navigate("home") { popUpTo("home") { inclusive = true } } ?: navigateHome()
    }

    /**
     * Pops the attached graph back to [route], and [route] too when [inclusive]; before a
     * controller is attached, the top entry is popped through [navEvents].
     */
    fun popBackStack(route: String, inclusive: Boolean) {
        navController?.popBackStack(route, inclusive) ?: navigateBack()
    }

    /** Opens [route] with the entries down to [popUpTo] popped ([popUpTo] itself when [inclusive]). */
    fun navigateAndPopUpTo(route: String, popUpTo: String, inclusive: Boolean) {
        navController?.navigate(route) { popUpTo(popUpTo) { this.inclusive = inclusive } } ?: navigate(route)
    }
}
