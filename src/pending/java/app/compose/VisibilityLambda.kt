package app.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry
import app.layout.LocalWindowSize
import app.layout.WindowSize

/**
 * Content of an AnimatedVisibility block that only shows [content].
 */
fun animatedVisibilityContent(content: @Composable () -> Unit): @Composable AnimatedVisibilityScope.() -> Unit =
    { content() }

/**
 * Content of a BoxWithConstraints block that provides the box's maximum size to [content].
 */
fun windowSizeContent(content: @Composable BoxWithConstraintsScope.() -> Unit): @Composable BoxWithConstraintsScope.() -> Unit =
    {
        val windowSize = WindowSize(constraints.maxWidth, constraints.maxHeight)
        CompositionLocalProvider(LocalWindowSize provides windowSize) {
            // Inside the provider, LocalWindowSize reads the box's maximum constraints in pixels,
            // and these are recomputed whenever the constraints change. An unbounded box yields
            // Constraints.Infinity.
            content()
        }
    }

/**
 * Navigation destination content that forwards the back stack entry to [content].
 */
fun navDestinationContent(content: @Composable (NavBackStackEntry) -> Unit): @Composable (NavBackStackEntry) -> Unit =
    { navBackStackEntry -> content(navBackStackEntry) }
