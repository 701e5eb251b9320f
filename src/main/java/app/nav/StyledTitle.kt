package app.nav

/**
 * A top bar's title and the line under it (empty when there is none).
 */
data class StyledTitle(val title: String, val subtitle: String)
