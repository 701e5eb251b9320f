/*
 * Declares the "fitTest" route, which takes pidAndUuidWithLambdaArgs and has title and icon 0.
 */
package app.navigation4

object FitTestScreen : ScreenDestination("fitTest", pidAndUuidWithLambdaArgs, 0, 0, 28)
