package notifications

import app.navigation2.NavigationViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the in-app banner that a system notification opened MainActivity with
 * (MainActivity.handleIntent raises it, the main screen shows it, dismissing clears it), and the
 * navigation of the main graph that takes the user home for it.
 */
class NotificationController(val navigation: NavigationViewModel) {

    val currentInAppNotification = MutableStateFlow<InAppNotification?>(null)

    /** The notification the user is following now; while one is, a new intent leaves it as it is. */
    val sessionState = NotificationSession()

    fun clear() {
        currentInAppNotification.value = null
    }
}

class NotificationSession {
    @Volatile
    var current: InAppNotification? = null
}
