/*
 * Keeps the navigator, preference repository, analytics logger and saved state for a screen. On
 * creation it starts one preference sync job in the view model's coroutine scope, which is
 * cancelled when the view model is cleared.
 */
package app.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventLogger
import app.navigation2.NavigationViewModel as Navigator
import app.network2.PreferenceRepository
import app.network2.PreferenceSyncJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavigationViewModel(
    val navigator: Navigator,
    val appSettingsRepository: PreferenceRepository,
    val analyticsEventLogger: AnalyticsEventLogger,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    init {
        val scope = viewModelScope
        // Opening the improvement dialog marks it as shown, so the welcome screen does not ask again.
        val askPreference: suspend CoroutineScope.() -> Unit = { PreferenceSyncJob(appSettingsRepository, 0).run() }
        // The job is built with argument 0 inside the lambda, so it is only built once the
        // launched coroutine starts running.
        scope.launch(block = askPreference)
    }
}
