/*
 * Declares the "removeDeviceDialog" dialog route, which takes deviceUuidArgs.
 */
package app.navigation4

import app.dialogs.DialogDestination

object RemoveDeviceDialog : DialogDestination("removeDeviceDialog", deviceUuidArgs)
