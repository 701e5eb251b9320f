package app.settings3

import androidx.lifecycle.ViewModel
import app.cloud.ConnectionStore
import app.navigation4.ColorThemeScreen
import app.navigation4.FeedbackScreen
import app.navigation4.FindMyDeviceScreen
import app.navigation4.GeneralScreen
import app.navigation4.HealthWellnessScreen
import app.navigation4.SupportScreen as PolySupportScreen
import app.navigation4.UserGuidesScreen
import app.navigation2.NavigationViewModel as Navigator
import device.TimeClock

class NavigationViewModel(
    configClock: TimeClock,
    private val configStore: ConnectionStore,
    private val navigator: Navigator
) : ViewModel() {

    /**
     * listOfNotNull drops the trailing null. The menu has exactly these seven screens, in this
     * order.
     */
    val menuItems =
        listOfNotNull(
            GeneralScreen,
            HealthWellnessScreen,
            FindMyDeviceScreen,
            UserGuidesScreen,
            PolySupportScreen,
            ColorThemeScreen,
            FeedbackScreen,
            null
        )
}
