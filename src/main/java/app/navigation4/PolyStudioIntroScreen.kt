package app.navigation4

/**
 * The studio intro of the launcher's graph, after sign-in. Mask 30 gives empty items, title and
 * icon 0, enabled false.
 */
object PolyStudioIntroScreen : ScreenDestination("polyStudioIntro", null, 0, 0, 30)
