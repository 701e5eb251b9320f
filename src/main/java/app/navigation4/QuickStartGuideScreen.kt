/*
 * Declares the "quickStartGuide" route, which takes devicePidArgs and has title and icon 0.
 */
package app.navigation4

object QuickStartGuideScreen : ScreenDestination("quickStartGuide", devicePidArgs, 0, 0, 28)
