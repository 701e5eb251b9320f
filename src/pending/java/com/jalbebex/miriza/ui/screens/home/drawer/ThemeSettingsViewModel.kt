/*
 * Exposes the stored theme as a StateFlow and saves new choices through AppSettingRepository.
 * Reads map a stored NONE to PHONE, while writes go straight to the repository on ioDispatcher.
 */
package com.jalbebex.miriza.ui.screens.home.drawer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbebex.miriza.ui.theme.ThemeType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import settings.AppSettingRepository

class ThemeSettingsViewModel(
    private val appSettingRepository: AppSettingRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /** 저장된 테마를 관찰합니다. 알 수 없는 기존 선택은 휴대폰 기본값으로 정규화됩니다. */
    val theme: StateFlow<ThemeType> = appSettingRepository.observeTheme()
        .map { value ->
            // 저장된 NONE만 변경하고, 알려진 테마는 그대로 전달합니다.
            when (value) {
                // Until the repository first emits, collectors see the initialValue NONE, which
                // this mapping never produces; upstream collection stops 5 s after the last
                // subscriber leaves.
                ThemeType.NONE -> ThemeType.PHONE
                else -> value
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
            initialValue = ThemeType.NONE,
        )

    /** 선택한 테마를 저장합니다. */
    fun setTheme(theme: ThemeType) {
        // The save runs in viewModelScope, so the call returns at once and a pending save is
        // cancelled when the ViewModel is cleared; theme shows the new value once observeTheme
        // emits it.
        viewModelScope.launch(ioDispatcher) {
            appSettingRepository.saveTheme(theme)
        }
    }
}
