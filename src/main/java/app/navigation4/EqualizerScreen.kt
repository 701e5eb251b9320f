/*
 * Declares the "equalizerId" route, which takes deviceUuidArgs and has title and icon 0.
 */
package app.navigation4

object EqualizerScreen : ScreenDestination("equalizerId", deviceUuidArgs, 0, 0, 28)
