/*
 * Keeps the color theme choice. themeState reads the stored theme string from the preference
 * repository, turns it into a ThemeType and shares it as a StateFlow. saveTheme passes a new
 * choice to the repository on the injected dispatcher, and the screen sees it only as the observed
 * preference changes.
 */
package app.settings3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbebex.miriza.ui.theme.ThemeType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.navigation2.NavigationViewModel
import app.device.flow.PrefsRepository
import app.network2.PreferenceRepository

@HiltViewModel
class ThemeViewModel @Inject constructor(
    private val appSettingRepository: PreferenceRepository,
    val navigator: NavigationViewModel,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {
    // Stored theme, NONE until the stored value has been read.
    val themeState: StateFlow<ThemeType> = appSettingRepository.preference
        .observeValue(PrefsRepository.THEME_TYPE, ThemeType.NONE.stringType)
        .map { stored -> ThemeType.entries.firstOrNull { it.stringType == stored } ?: ThemeType.NONE }
        .map { theme -> if (theme == ThemeType.NONE) ThemeType.PHONE else theme }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ThemeType.NONE)

    fun saveTheme(theme: ThemeType) {
        viewModelScope.launch(dispatcher) {
            appSettingRepository.schedule(theme)
        }
    }
}
