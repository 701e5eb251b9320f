package app.navigation4

/**
 * Mask 28 keeps pidTutorialGuideArgs, zeroes title and icon, and sets enabled false, as
 * SyleTiaScreen does.
 */
object SyleTiaWelcomeScreen : ScreenDestination("syleTiaWelcome", pidTutorialGuideArgs, 0, 0, 28)
