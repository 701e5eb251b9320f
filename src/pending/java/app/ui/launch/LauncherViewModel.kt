package app.ui.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network2.PreferenceRepository
import app.coroutines2.MultiTaskCoroutine
import kotlinx.coroutines.launch
import notifications.NotificationsManager as k_2

class LauncherViewModel(
    val appSettingRepository: PreferenceRepository,
    val notificationSettings: k_2,
) :

    ViewModel() {

    init {
        // Starts once on creation and is cancelled with viewModelScope when the view model is
        // cleared.
        viewModelScope.launch(block = MultiTaskCoroutine(this, null, 8))

    }
}
