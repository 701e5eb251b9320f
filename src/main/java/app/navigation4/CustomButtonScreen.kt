/*
 * Declares the "customButtonId" route, which takes deviceUuidArgs and has title and icon 0.
 */
package app.navigation4

object CustomButtonScreen : ScreenDestination("customButtonId", deviceUuidArgs, 0, 0, 28)
