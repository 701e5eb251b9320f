package app.ui.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network2.PreferenceRepository
import com.jalbebex.miriza.DeviceConfigRecordType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notifications.NotificationsManager

class LauncherViewModel(
    val appSettingRepository: PreferenceRepository,
    val notificationSettings: NotificationsManager,
) :

    ViewModel() {

    init {
        // Starts once on creation and is cancelled with viewModelScope when the view model is
        // cleared.
        viewModelScope.launch { recordNotificationsEnabled() }

    }

    /**
     * Sampled once at first entry and stored in the device config record as the text "true" or
     * "false", not as a boolean; the write runs on the preferences dispatcher.
     */
    suspend fun recordNotificationsEnabled() {
        val isNotificationsEnabled = notificationSettings.notificationManager.areNotificationsEnabled().toString()
        val repository = appSettingRepository
        withContext(repository.preference.dispatcher) {
            repository.store.saveDeviceRecordConfigData(DeviceConfigRecordType.EnableNotifications.name, isNotificationsEnabled)
        }
    }
}
