/*
 * Registers dialog and screen destinations on a navigation graph builder. addDialog builds a route
 * pattern from a DialogDestination's base route and arguments and hands it, with the dialog
 * properties and content, to NavGraphBuilder.dialog. addScreen registers a composable from a
 * ScreenDestination, wraps the content with composableRouteContent and can attach enter and exit
 * transitions. The file-wide unchecked-cast suppression covers the casts in addScreen.
 */
@file:Suppress("UNCHECKED_CAST")

package app.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NamedNavArgument
import app.dialogs.DialogDestination
import app.navigation4.ScreenDestination
import app.navigation4.buildRoutePattern
import app.settings3.composableRouteContent

import androidx.navigation.compose.composable

object DialogScreens {
    /**
     * Adds a Dialog composable to the NavGraph.
     */
    fun addDialog(
        builder: NavGraphBuilder,
        dialogScreen: DialogDestination,
        buttonStyles: DialogProperties,
        contentBuilder: @Composable (NavBackStackEntry) -> Unit,    // Destination content
    ) {
        val arguments = dialogScreen.arguments
        // The same arguments value feeds both the route pattern and the dialog registration.
        val route = buildRoutePattern(dialogScreen.baseRoute(), arguments)
        builder.dialog(route, arguments, dialogProperties = buttonStyles, content = contentBuilder)
    }

    /**
     * Adds a composable screen to the NavGraph; with hasParams the enter and exit transitions are set.
     */
    fun addScreen(
        builder: NavGraphBuilder,
        destination: ScreenDestination,
        animateNavTransitions: Boolean = false,
        hasParams: Boolean = true,  // True to use parameter for the transition callbacks
        content: @Composable (NavBackStackEntry) -> Unit,
    ) {
        if (hasParams) {
            // The enter and exit transitions are two RouteTransitionSpec instances that differ
            // only in the third argument, 0 for enter and 1 for exit. Each is cast to the lambda
            // type composable expects.
            builder.composable(destination.buildRoute(), destination.items as List<NamedNavArgument>, enterTransition = RouteTransitionSpec(animateNavTransitions, destination, 0) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?), exitTransition = RouteTransitionSpec(animateNavTransitions, destination, 1) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?), content = composableRouteContent(content))
        } else {
            // Without hasParams no transition lambdas are passed, so composable's defaults apply.
            builder.composable(destination.buildRoute(), destination.items as List<NamedNavArgument>, content = composableRouteContent(content))
        }
    }
}
