package topbar

import app.ui.actions.IconButton

/**
 * What the launcher's top bar shows for the current screen; LauncherActivity.renderTopBar picks it
 * from the route and TopBarHost draws it.
 */
sealed interface TopBarModel

/** No top bar. */
object EmptyTopBar : TopBarModel

/** A top bar with one button at its end (the close button of the web and error screens). */
data class TopBarIcons(val endIcon: IconButton) : TopBarModel
