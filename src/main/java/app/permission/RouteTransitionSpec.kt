/*
 * Supplies the enter or exit animation for a screen route through a single Function1. The kind
 * field picks the direction, and forceDefault picks the alternate pair for any route. Otherwise
 * the route name chooses between the web view pair and the default pair.
 */
package app.permission

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import app.navigation4.ScreenDestination
import app.transitions.ScreenTransitions

class RouteTransitionSpec(
    val forceDefault: Boolean,
    val route: ScreenDestination,
    val kind: Int,
) : Function1<AnimatedContentTransitionScope<*>, Any> {

    /**
     * Returns Any because one class serves both directions: callers cast it to EnterTransition
     * when kind is 0 and to ExitTransition otherwise. The scope is not read.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): Any {
        return when (kind) {
            0 -> {
                val enter: EnterTransition = if (forceDefault) {
                    ScreenTransitions.alternateEnter
                } else {
                    // A route named webView or pdfWebView with forceDefault false takes
                    // webViewEnter.
                    if (route.name != "webView" && route.name != "pdfWebView") ScreenTransitions.defaultEnter else ScreenTransitions.webViewEnter
                }
                enter
            }
            else -> {
                val exit: ExitTransition = if (forceDefault) {
                    ScreenTransitions.alternateExit
                } else {
                    if (route.name != "webView" && route.name != "pdfWebView") ScreenTransitions.defaultExit else ScreenTransitions.webViewExit
                }
                exit
            }
        }
    }
}
