/*
 * Declares the "launchFitTest" route, which takes pidAndUuidWithLambdaArgs and has title and icon
 * 0.
 */
package app.navigation4

object LaunchFitTestScreen : ScreenDestination("launchFitTest", pidAndUuidWithLambdaArgs, 0, 0, 28)
