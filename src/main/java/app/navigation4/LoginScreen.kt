/*
 * Declares the "login" route, which takes onboardingArgs and has title and icon 0.
 */
package app.navigation4

object LoginScreen : ScreenDestination("login", onboardingArgs, 0, 0, 28)
