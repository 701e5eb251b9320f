/*
 * Declares the "quickSettingsSelection" route, which takes deviceUuidArgs and has title and icon
 * 0.
 */
package app.navigation4

object QuickSettingsSelectionScreen : ScreenDestination("quickSettingsSelection", deviceUuidArgs, 0, 0, 28)
