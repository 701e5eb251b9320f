/*
 * Connects settings screens to a settings repository, the system's notification status and an
 * update-sheet controller. Each save method passes a repository write to runInDispatchersIO and
 * returns the resulting Job, so callers can wait on it or cancel it. Read methods either suspend
 * for a single value or pass through whatever the repository's listen methods return. Notification
 * toggles are a special case: on Android 13 and later, their default value and enabled state
 * follow the system notification status. A Compose state holds whether the update sheet is
 * visible; shouldShowCCUpdateBottomDialog sets it, and hideCCUpdateBottomDialog clears it and
 * reports to the controller using currentDeviceId, so that field should be assigned first.
 */
package com.jalbebex.miriza.viewmodel

import android.os.Build
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import com.jalbebex.miriza.controllers.settings.AppSettingRepository
import com.jalbebex.miriza.controllers.settings.RenbeVexUpdateSheetController
import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.ui.shared.ExpandableCardItemData
import com.jalbebex.miriza.ui.theme.ThemeType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class AppSettingsViewModel @Inject constructor(
    private val notificationsManager: NotificationManagerCompat,
    private val appSettingRepository: AppSettingRepository,
    private val renbeVexUpdateSheetController: RenbeVexUpdateSheetController
) : ViewModel() {

    /**
     * property that identifies if a notification state (enabled/disabled) has to be specific for SDK version
     */
    private val isRunTimeValidationRequired = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /**
     * The mutable state is private, so only the two update-sheet methods below can change it; the
     * UI reads it through the read-only State.
     */
    private val _shouldShowRenbeVexUpdate = mutableStateOf(false)
    val shouldShowRenbeVexUpdate: State<Boolean> = _shouldShowRenbeVexUpdate

    /**
     * Starts as an empty string and is read only by hideCCUpdateBottomDialog, so a hide done
     * before any assignment sends "" to the controller.
     */
    var currentDeviceId: String = ""

    /**
     * Checks if the notification permission dialog needed to be shown
     * It depends from app notification status and Android version being at least TIRAMISU (API level 33)
     */
    fun shouldPostNotificationPermissionDialogBeDisplayed(): Boolean {
        val areNotificationsEnabled = notificationsManager.areNotificationsEnabled()
        // Example: on API 33 with notifications off, this returns true; on API 32, it returns
        // false whatever the notification status is.
        return isRunTimeValidationRequired && !areNotificationsEnabled
    }

    /**
     * Checks if the app notifications are enabled
     */
    fun isNotificationsEnabled(): Boolean =
        notificationsManager.areNotificationsEnabled()

    fun saveShowOnboardScreensAsync(): Job =
        runInDispatchersIO { appSettingRepository.saveShowOnboardScreens() }

    fun saveShowEnableBTdDialogAsync(): Job =
        runInDispatchersIO { appSettingRepository.saveShowEnableBTdDialog() }

    fun savePolySupportProgramAsync(): Job =
        runInDispatchersIO { appSettingRepository.savePolySupportProgram() }

    fun setShowDialogPolySupportProgramAsync(): Job =
        runInDispatchersIO { appSettingRepository.setShowDialogPolySupportProgram() }

    fun saveDeviceRecordConfigDataAsync(key: String, value: String): Job =
        runInDispatchersIO { appSettingRepository.saveDeviceRecordConfigData(key, value) }

    fun saveThemeTypeAsync(themeType: ThemeType): Job =
        runInDispatchersIO { appSettingRepository.saveThemeTypeAsync(themeType) }

    fun saveBooleanValueForItemAsync(id: String, value: Boolean): Job =
        runInDispatchersIO { appSettingRepository.saveBooleanValueForItem(id, value) }

    fun saveFirstStartEventCompleteAsync(): Job =
        runInDispatchersIO { appSettingRepository.saveFirstStartEventComplete() }

    /**
     * The local flag is cleared before the controller is told, so the sheet hides even if the
     * controller call fails.
     */
    fun hideCCUpdateBottomDialog() {
        _shouldShowRenbeVexUpdate.value = false
        renbeVexUpdateSheetController.onHideUpdateBottomDialog(currentDeviceId)
    }

    suspend fun getPhoneId(): String? = appSettingRepository.getPhoneId()

    suspend fun getUserId(): String? = appSettingRepository.getUserId()

    suspend fun isUserLoggedIn(): Boolean = appSettingRepository.isUserLoggedIn()

    suspend fun shouldShowOnboardScreens(): Boolean = appSettingRepository.shouldShowOnboardScreens()

    suspend fun isFirstAppStart(): Boolean = appSettingRepository.isFirstAppStart()

    suspend fun getThemeType() = appSettingRepository.getThemeType()

    fun getDeviceConfigRecordMap() = appSettingRepository.getDeviceConfigRecordMap()

    fun listenShowDialogPolySupportProgram() =
        appSettingRepository.listenShowDialogPolySupportProgram()

    fun listenPolySupportProgram() = appSettingRepository.listenPolySupportProgram()

    fun getShowEnableBTdDialog() = appSettingRepository.getShowEnableBTdDialog()

    fun listenForUserId(defaultValue: String) = appSettingRepository.listenForUserId(defaultValue)

    fun listenForNameFamilyName() = appSettingRepository.listenForNameFamilyName()

    fun listenForEmail() = appSettingRepository.listenForEmail()

    fun listenForAppUpdate() = appSettingRepository.listenForAppUpdate()

    fun listenForUserLogin() = appSettingRepository.listenForUserLogin()

    fun listenForThemeType() = appSettingRepository.listenForThemeType()

    fun listenForBooleanValue(id: String, defaultValue: Boolean = false) =
        appSettingRepository.listenForBooleanValue(id, defaultValue)

    fun listenForTenantName(defaultValue: String) =
        appSettingRepository.listenForTenantName(defaultValue)

    fun listenForLastConnectedToTenant(defaultValue: String) =
        appSettingRepository.listenForLastConnectedToTenant(defaultValue)

    fun listenForPhoneId(defaultValue: String) =
        appSettingRepository.listenForPhoneId(defaultValue)

    fun listenForTenantId(defaultValue: String) =
        appSettingRepository.listenForTenantId(defaultValue)

    /**
     * used for checking and update data if it is notification toggle button or not
     */
    suspend fun setToggleButtonValueInExpandableCard(itemData: ExpandableCardItemData) {
        // The status is read once per call, so the toggle reflects the system setting at the
        // moment the card is filled in.
        val areNotificationsEnabled = notificationsManager.areNotificationsEnabled()
        val flow: Flow<Boolean>
        // The prefix test is case-sensitive: "notification_alerts" takes the notification branch,
        // but "Notification_alerts" falls through to the plain default of false.
        if (itemData.id.startsWith(NOTIFICATION_PREFIX)) {
            if (isRunTimeValidationRequired) {
                // The system status is passed as the default value, so an item with nothing stored
                // yet shows the real permission state rather than a fixed value.
                flow = listenForBooleanValue(itemData.id, areNotificationsEnabled)
                // On API 33 and later, the toggle can only be switched while notifications are
                // allowed; below 33, enabled is left as the caller set it.
                itemData.enabled = areNotificationsEnabled
            } else
                flow = listenForBooleanValue(itemData.id, true)
        } else
            flow = listenForBooleanValue(itemData.id)

        // first() suspends until the source emits once, then the Boolean is stored as the string
        // "true" or "false".
        itemData.value = flow.first().toString()
    }

    /**
     * Returns nothing; the answer is published through shouldShowRenbeVexUpdate once the
     * controller finishes.
     */
    suspend fun shouldShowCCUpdateBottomDialog(device: HubDevice) {
        // This suspends until the controller answers; if it throws, the published flag keeps its
        // previous value.
        val shouldShow = renbeVexUpdateSheetController.shouldShowUpdateBottomDialog(device)
        _shouldShowRenbeVexUpdate.value = shouldShow
    }

    companion object {
        private const val NOTIFICATION_PREFIX = "notification"
    }
}
