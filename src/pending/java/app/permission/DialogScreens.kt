package app.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog

import app.compose.VisibilityLambda
import app.devicecontent.DeviceScreenContent
import app.dialogs.DialogDestination
import app.navigation4.ScreenDestination
import app.navigation4.NavigationRoutesKt
import app.settings3.LensScreenContent

import com.google.android.gms.internal.measurement.z3_2

object DialogScreens {
    /**
     * Each entry wraps DeviceScreenContent with a different kind, from 3 to 16. Kinds must stay
     * unique for each entry to render its own content.
     */
    val contentLambda0 = DeviceScreenContent(3)
    val contentLambda1 = DeviceScreenContent(4)
    val contentLambda2 = DeviceScreenContent(5)
    val contentLambda3 = DeviceScreenContent(6)
    val contentLambda4 = DeviceScreenContent(7)
    val contentLambda5 = DeviceScreenContent(8)
    val contentLambda6 = DeviceScreenContent(9)
    val contentLambda7 = DeviceScreenContent(10)
    val contentLambda8 = DeviceScreenContent(11)
    val contentLambda9 = DeviceScreenContent(12)
    val contentLambda10 = DeviceScreenContent(13)
    val contentLambda11 = DeviceScreenContent(14)
    val contentLambda12 = DeviceScreenContent(15)
    val contentLambda13 = DeviceScreenContent(16)

    /**
     * Adds a Dialog composable to the NavGraph.
     */
    fun NavGraphBuilder.addDialog(
        screen: DialogDestination,
        dialogProperties: DialogProperties,
        content: @Composable () -> Unit,    // Destination content
    ) {
        val arguments = screen.arguments
        // The route pattern is built from the same arguments that are declared on the dialog, so
        // the placeholders match the declared arguments.
        val route = NavigationRoutesKt.routePattern(screen.baseRoute(), arguments)
        dialog(route, arguments, dialogProperties = dialogProperties, content = VisibilityLambda(3, content))
    }

    /**
     * Adds a composable screen to the NavGraph; with hasParams the enter and exit transitions are set.
     */
    fun NavGraphBuilder.addScreen(
        destination: ScreenDestination,
        animateNavTransitions: Boolean = false,
        hasParams: Boolean = true,  // True to use parameter for the transition callbacks
        content: @Composable (NavBackStackEntry) -> Unit,
    ) {
        // Only this branch passes the enter and exit specs (0 and 1). Without params, no
        // transition callbacks are passed and animateNavTransitions has no effect.
        if (hasParams) {
            z3_2.t(this, destination.buildRoute(), destination.items, RouteTransitionSpec(animateNavTransitions, destination, 0), RouteTransitionSpec(animateNavTransitions, destination, 1), LensScreenContent(1, content), 132)
        } else {
            z3_2.t(this, destination.buildRoute(), destination.items, null, null, LensScreenContent(2, content), 252)
        }
    }
}
