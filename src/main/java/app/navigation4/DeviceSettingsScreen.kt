/*
 * Declares the "deviceSettings" route, which takes softwareUpdateArgs and has title and icon 0.
 */
package app.navigation4

object DeviceSettingsScreen : ScreenDestination("deviceSettings", softwareUpdateArgs, 0, 0, 28)
