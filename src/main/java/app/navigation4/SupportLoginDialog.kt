/*
 * Declares the "supportLoginDialog" dialog route, which takes analyticsOriginArgs.
 */
package app.navigation4

import app.dialogs.DialogDestination

object SupportLoginDialog : DialogDestination("supportLoginDialog", analyticsOriginArgs)
