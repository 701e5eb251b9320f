package app.transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically

/**
 * The transitions of the main graph's screens (RouteTransitionSpec picks one pair per route): a
 * fade by default, a slide from the side when the route asks for animated navigation, and a slide
 * from the bottom for the web views.
 */
object ScreenTransitions {
    val defaultEnter: EnterTransition = fadeIn()
    val defaultExit: ExitTransition = fadeOut()
    val alternateEnter: EnterTransition = slideInHorizontally { width -> width }
    val alternateExit: ExitTransition = slideOutHorizontally { width -> -width }
    val webViewEnter: EnterTransition = slideInVertically { height -> height }
    val webViewExit: ExitTransition = slideOutVertically { height -> height }
}
