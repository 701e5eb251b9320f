package app.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventLogger
import app.coroutines.CoroutineTask
import app.navigation2.NavigationViewModel as Navigator
import app.network2.PreferenceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavigationViewModel(
    val navigator: Navigator,
    val appSettingsRepository: PreferenceRepository,
    val analyticsEventLogger: AnalyticsEventLogger,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Started at construction on viewModelScope, so the work is cancelled when the view model is
     * cleared.
     */
    init {
        val scope = viewModelScope
        // Kind 1 selects the body, and there is no completion.
        val askPreference = CoroutineTask(this, null, 1)
        // The task is a prebuilt coroutine body, started on the view model's scope
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = askPreference as suspend CoroutineScope.() -> Unit)
    }
}
