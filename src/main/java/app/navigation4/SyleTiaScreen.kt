/*
 * The tutorial route that syleTiaWelcome's Next builds, taking pidTutorialGuideArgs.
 */
package app.navigation4

object SyleTiaScreen : ScreenDestination("syleTia", pidTutorialGuideArgs, 0, 0, 28)
