/*
 * Writes the notification setting to the repository in the background as soon as the view model is
 * built, and lets callers wipe stored settings.
 */
package com.jalbebex.miriza.ui

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import repository.AppSettingRepository
import settings.AppSettings

/**
 * View model for [LauncherActivity].
 */
class LauncherActivityViewModel(
    private val appSettingRepository: AppSettingRepository,
    private val notificationManager: NotificationManagerCompat
) : ViewModel() {

    init {
        syncSettings()
    }

    /**
     * Pass some values to the [appSettingRepository].
     */
    private fun syncSettings() {
        // Launched in viewModelScope, so the save is cancelled if the view model is cleared first.
        viewModelScope.launch {
            val settingKey = AppSettings.NotificationsEnabled.key
            // The result of a() is stored as its string form.
            val notificationsEnabled = notificationManager.a().toString()
            appSettingRepository.saveSetting(settingKey, notificationsEnabled)
        }
    }

    /**
     * Remove values that have been saved to [appSettingRepository]
     */
    fun clearSettings() {
        appSettingRepository.clearSettings()
    }
}
