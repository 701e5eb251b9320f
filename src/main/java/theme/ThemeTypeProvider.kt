package theme

import app.device.flow.PrefsRepository
import app.network2.PreferenceRepository
import com.jalbebex.miriza.ui.theme.ThemeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The theme stored in the settings for the activities' content (ActivityInjector builds one per
 * activity); none stored, or NONE, follows the phone.
 */
class ThemeTypeProvider(appSettingRepository: PreferenceRepository, appCoroutineScope: CoroutineScope) {
    val themeType: StateFlow<ThemeType> = appSettingRepository.preference
        .observeValue(PrefsRepository.THEME_TYPE, ThemeType.NONE.stringType)
        .map { stored -> ThemeType.values().firstOrNull { it.stringType == stored } ?: ThemeType.NONE }
        .map { theme -> if (theme == ThemeType.NONE) ThemeType.PHONE else theme }
        .stateIn(appCoroutineScope, SharingStarted.Eagerly, ThemeType.PHONE)
}
