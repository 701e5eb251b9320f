/*
 * Declares the "legacyQuickStartGuide" route, which takes tutorialPidArgs and has title and icon
 * 0.
 */
package app.navigation4

object LegacyQuickStartGuideScreen : ScreenDestination("legacyQuickStartGuide", tutorialPidArgs, 0, 0, 28)
