package notifications

import app.dfu3.DfuController
import app.navigation2.NavigationViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the in-app banner that a system notification opened MainActivity with
 * (MainActivity.handleIntent raises it, the main screen shows it, dismissing clears it). The
 * firmware update session ([sessionState], whose dfuSession is set while an update runs) and the
 * navigation of the main graph come from the app's graph.
 */
class NotificationController(val sessionState: DfuController, val navigation: NavigationViewModel) {

    val currentInAppNotification = MutableStateFlow<InAppNotification?>(null)

    fun clear() {
        currentInAppNotification.value = null
    }
}
