package app.settings3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Body of a LensScreen: places the given content in a Box.
 */
internal fun lensScreenContent(content: @Composable () -> Unit): @Composable ColumnScope.(PaddingValues) -> Unit = {
    Box {
        // Content sits in a plain Box; the PaddingValues argument is not passed on to it.
        content()
    }
}

/**
 * Content of a navigation destination, handing the back stack entry on to the given content.
 */
internal fun composableRouteContent(
    content: @Composable (NavBackStackEntry) -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
    content(navBackStackEntry)
}
