package app.settings3

import app.analytics.AnalyticsEventLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cloud.CloudTenantManager
import cloud.UserInvitation
import app.cloud.ConnectionStore
import app.service.flow.LoginManager
import app.device.flow.PrefsRepository
import app.navigation4.ConnectionErrorScreen
import app.navigation4.LoginScreen
import app.navigation4.buildRouteUrl
import app.navigation4.createOnboardingNavigationArgsMap
import com.jalbebex.miriza.analytics.model.AnalyticsScreenName
import com.jalbebex.miriza.controllers.login.LogoutResult
import app.settings3.DialogState as HelpItemsState
import com.jalbebex.miriza.cloud.data.ReleaseNotes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LogDispatcher
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import app.navigation2.NavigationViewModel as Navigator
import notifications.NotificationsManager
import app.tornelor.NotificationKeys
import app.network2.PreferenceRepository
import app.image.LocalizedStrings
import snackbar.SnackbarManager
import com.jalbebex.miriza.R

class SettingsViewModel(
    internal val lensLogger: LogDispatcher,
    internal val cloudManager: CloudTenantManager,
    private val appSettingRepository: PreferenceRepository,
    private val notificationsManager: NotificationsManager,
    internal val deviceSettings: LocalizedStrings,
    private val analyticsEventLogger: AnalyticsEventLogger,
    private val deviceState: ConnectionStore,
    internal val resourceProvider: LocalizedStrings,
    internal val coroutineScope: CoroutineDispatcher,
    internal val appCoroutineScope: CoroutineScope,
    internal val navigator: Navigator,
    private val cacheStore: LoginManager,
    private val snackbarManager: SnackbarManager
) : ViewModel() {

    /**
     * This stays empty until the fetch started in init completes.
     */
    private val _invitesState = MutableStateFlow<List<UserInvitation>>(emptyList())
    /**
     * Read at construction and again on each resume of the screen (refreshNotificationsEnabled), so
     * notifications allowed in the system settings show on return.
     */
    private val _notificationsEnabledState =
        MutableStateFlow(notificationsManager.notificationManager.areNotificationsEnabled())

    private val _deviceListState = MutableStateFlow<Set<String>>(emptySet())

    /**
     * This holds the id of the invite being acted on. InviteActionCoroutine resets it to null
     * after every accept or reject.
     */
    internal val selectedInvite = MutableStateFlow<String?>(null)

    /**
     * A new mapper runs on every emission. Its expandedCategoryIds input is the content of
     * _deviceListState.
     */
    private val notificationsCategory =
        combine(
            appSettingRepository.observeBooleans(NotificationKeys.notificationKeys),
            _notificationsEnabledState,
            _deviceListState
        ) { values, appNotificationsEnabled, expandedCategoryIds ->
            NotificationSettingsMapper(this@SettingsViewModel).invoke(values, appNotificationsEnabled, expandedCategoryIds)
        }

    private val _updateState = MutableStateFlow<HelpItemsState>(IdleState)
    internal val uiState: StateFlow<HelpItemsState> = _updateState

    private val _restartRequired = MutableStateFlow(false)
    val restartRequiredState: StateFlow<Boolean> = _restartRequired

    /**
     * This stays empty until an invite is accepted. It then holds that invite's id.
     */
    internal var currentTenantId: String = ""

    /**
     * It starts as true, so the screen is not drawn as disconnected before the first device state
     * arrives.
     */
    private val isConnectedState: StateFlow<Boolean> =
        deviceState.flow
            .map { it.isConnected }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

    // Settings screen content, rebuilt whenever one of the sources changes.
    val settingsState: StateFlow<List<Any>> =
        combine(
            listOf<Flow<Any?>>(
                appSettingRepository.preference.observeValue(PrefsRepository.USER_NAME, "").map { it.isNotEmpty() },
                appSettingRepository.preference.observeValue(PrefsRepository.ACCOUNT_SHARE_DATA_KEY, false),
                appSettingRepository.preference.observeValue(PrefsRepository.USER_NAME, ""),
                appSettingRepository.preference.observeValue(PrefsRepository.USER_EMAIL, ""),
                appSettingRepository.preference.observeValue(PrefsRepository.APPLICATION_GOOGLE_PLAY_VERSION, 0),
                _invitesState,
                notificationsCategory,
                isConnectedState,
                _deviceListState,
                selectedInvite
            )
        ) { values -> SettingsListBuilder(this@SettingsViewModel).build(values) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    init {
        // Invites are fetched once per ViewModel. After that, the list only shrinks through
        // removeInvite. A failed fetch is logged as updatePendingInvitesList logs it, and the list
        // stays empty.
        viewModelScope.launch(coroutineScope) {
            try {
                _invitesState.value = cloudManager.getUserInvites()
            } catch (e: Exception) {
                lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "updatePendingInvitesList fail, error: $e")
            }
        }
    }

    fun clearState() {
        _updateState.value = IdleState
    }

    fun checkNotificationPermission() {
        // Earlier state is reset first, so a dialog from a previous check does not stay up. When a
        // restart is required, the state stays idle and no sign-in starts. The sign-in is the login
        // route's, which pops itself when done, as support's sign-in prompt opens it.
        clearState()
        when {
            !deviceState.flow.value.isConnected -> {
                _updateState.value = NoInternetDialog()
            }
            restartRequiredState.value -> Unit
            else -> navigator.navigate(buildRouteUrl(LoginScreen.name, createOnboardingNavigationArgsMap(
                AnalyticsScreenName.ACCOUNT_SETTINGS_SCREEN, LoginScreen.name, null, null)))
        }
    }

    /**
     * Accepts (actionId 0) or rejects the invite; it shows as in progress until the cloud answers.
     */
    fun onInviteClick(inviteId: String, actionId: Int) {
        selectedInvite.value = inviteId
        viewModelScope.launch(coroutineScope, block = InviteActionCoroutine(this, inviteId, actionId))
    }

    /**
     * The account row's delete action asks for confirmation first.
     */
    fun onDeleteAccountClick() {
        _updateState.value = DeleteAccountState
    }

    fun onDeleteAccountDialogDismiss() = clearState()

    fun onNoInternetDialogDismiss() = clearState()

    /**
     * Deletes the signed-in user's cloud account, then signs out and tells the user; offline, the
     * no-internet dialog offers a retry. A failed deletion is only logged.
     */
    fun onConfirmDeleteAccountClick() {
        clearState()
        if (!deviceState.flow.value.isConnected) {
            _updateState.value = NoInternetDialog()
            return
        }
        viewModelScope.launch(coroutineScope) {
            try {
                cloudManager.cloud.deleteAccount(appSettingRepository.preference.observeValue(PrefsRepository.USER_ID, "").first())
                lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "user was successfully removed!")
                cacheStore.logout()
                snackbarManager.show(resourceProvider.getText(R.string.account_deleted))
            } catch (e: Exception) {
                lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "delete user error: $e")
            }
        }
    }

    /**
     * The account row's log out; without a connection the user stays signed in and the connection
     * error screen opens.
     */
    fun onLogOutClick() {
        viewModelScope.launch(coroutineScope) {
            if (cacheStore.logout() == LogoutResult.NO_CONNECTION) {
                navigator.navigate(ConnectionErrorScreen.route)
            }
        }
    }

    internal fun removeInvite(id: String) {
        // This removes every invite with this id. An unknown id leaves the list unchanged.
        _invitesState.update { invites -> invites.filter { it.id != id } }
    }

    /**
     * The about row's release notes: the sheet shows loading, then the app's release notes from
     * the cloud; when they fail to load the unavailable notice shows instead.
     */
    fun onReleaseNotesClick() {
        viewModelScope.launch(coroutineScope) {
            _updateState.update { ReleaseNotesBottomSheet(true, null) }
            fetchReleaseNotes().onSuccess { releaseNotes ->
                _updateState.update { ReleaseNotesBottomSheet(false, releaseNotes) }
            }.onFailure {
                _updateState.update { EmptyState }
            }
        }
    }

    /**
     * The release notes of this app version; notes without chapters count as a failure, a failure
     * of the request is passed through.
     */
    private suspend fun fetchReleaseNotes(): Result<ReleaseNotes> {
        val result = cloudManager.cloud.getAppReleaseNotes("5.2.0")
        if (result.isSuccess && result.getOrNull()?.chapters.isNullOrEmpty()) {
            return Result.failure(IllegalStateException("App release notes list is empty"))
        }
        return result
    }

    fun onAppReleaseNotesBottomSheetDismiss() {
        clearState()
    }

    fun refreshNotificationsEnabled() {
        _notificationsEnabledState.value = notificationsManager.notificationManager.areNotificationsEnabled()
    }

    fun updateNotificationSetting(settingId: String, isEnabled: Boolean) {
        // Only the repository is written here. The toggles update when observeBooleans emits the
        // new value. The header (notificationAll), on while any is on, sets all of them.
        val ids = if (settingId == "notificationAll") NotificationKeys.notificationKeys else listOf(settingId)
        viewModelScope.launch(coroutineScope) { ids.forEach { appSettingRepository.setBoolean(it, isEnabled) } }
    }
}
