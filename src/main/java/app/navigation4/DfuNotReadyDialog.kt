/*
 * Declares the "dfuNotReadyDialog" dialog route, given only its route name.
 */
package app.navigation4

import app.dialogs.DialogDestination

object DfuNotReadyDialog : DialogDestination("dfuNotReadyDialog")
