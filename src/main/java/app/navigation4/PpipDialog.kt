/*
 * Declares the "PPIPDialog" dialog route, which takes popBackRouteArgs.
 */
package app.navigation4

import app.dialogs.DialogDestination

object PpipDialog : DialogDestination("PPIPDialog", popBackRouteArgs)
