/*
 * Holds the shared map from route key to top-bar description, which starts empty.
 */
package app.nav

import kotlinx.coroutines.flow.MutableStateFlow
import app.navigation2.NavigationViewModel

class TopBarController(val navigator: NavigationViewModel) {
    val topBarState = MutableStateFlow<Map<String, AvailableSoftwareAdapter>>(emptyMap())
}
