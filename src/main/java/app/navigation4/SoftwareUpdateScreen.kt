/*
 * Declares the "softwareUpdateId" route, which takes dfuArgs and has title and icon 0.
 */
package app.navigation4

object SoftwareUpdateScreen : ScreenDestination("softwareUpdateId", dfuArgs, 0, 0, 28)
