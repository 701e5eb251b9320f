package app.settings3

/**
 * The app's release notes could not be loaded: the unavailable notice is shown.
 */
internal object EmptyState : DialogState
