/*
 * Declares the "productRenameDialog" dialog route, which takes deviceNameAndUuidArgs.
 */
package app.navigation4

import app.dialogs.DialogDestination

object ProductRenameDialog : DialogDestination("productRenameDialog", deviceNameAndUuidArgs)
