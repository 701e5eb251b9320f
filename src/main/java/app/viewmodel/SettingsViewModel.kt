/*
 * Chooses between going back and signalling observers, based on a preference setting. Creation
 * launches allData, and each checkAndNavigate call then checks isSettingEnabled in its own
 * coroutine.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val navigator: NavigationViewModel,
    private val appSettingRepository: PreferenceRepository,
) : ViewModel() {
    /**
     * With no replay or buffer, emit waits for the current collectors, and an event sent while
     * none is collecting is lost.
     */
    private val _eventFlow = MutableSharedFlow<Unit>()
    val eventFlow: MutableSharedFlow<Unit> = _eventFlow

    init {
        viewModelScope.launch {
            appSettingRepository.allData()
        }
    }

    // Navigates when the setting is enabled, otherwise notifies observers through eventFlow
    fun checkAndNavigate() {
        viewModelScope.launch {
            if (appSettingRepository.isSettingEnabled()) {
                navigator.navigateBack()
            } else {
                _eventFlow.emit(Unit)
            }
        }
    }
}
