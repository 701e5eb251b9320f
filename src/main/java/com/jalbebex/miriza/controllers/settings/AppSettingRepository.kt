/*
 * Wraps a Preference store and exposes app settings, the logged-in user's profile, tenant data and
 * per-device counters. Writes go through suspend methods, while the listen methods hand back
 * Preference's own observable values unchanged. The only logic of its own is the pending update
 * count per device: each change reads the whole stored map, copies it, edits one entry and writes
 * the whole map back.
 */
package com.jalbebex.miriza.controllers.settings

import com.auth0.android.result.UserProfile
import com.jalbebex.miriza.storage.preference.Preference
import com.jalbebex.miriza.ui.theme.ThemeType
import com.jalbebex.miriza.util.Time
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class AppSettingRepository(private val preference: Preference) {

    /**
     * Saves the email, display name and id from the profile; logout clears the same three values.
     */
    suspend fun saveLoginData(profile: UserProfile) {
        preference.saveUserEmail(profile.email)
        // Stored as given name, one space, then family name. For example, "Ann" and "Lee" become
        // "Ann Lee"; a missing name is left out, so "Ann" alone stays "Ann".
        preference.saveUserName("${profile.givenName.orEmpty()} ${profile.familyName.orEmpty()}".trim())
        preference.saveUserId(profile.getId())
    }

    // Resets the stored user and tenant values to their defaults.
    suspend fun logout() {
        preference.saveUserId()
        preference.saveUserName()
        preference.saveUserEmail()
        preference.saveTenantId()
        preference.saveTenantName()
        preference.saveLastConnectedToTenant()
    }

    /**
     * Stamps the current date as Time.formatCurrentDate formats it; listenForLastConnectedToTenant
     * reads it back.
     */
    suspend fun saveLastConnectedToTenant() {
        preference.saveLastConnectedToTenant(Time.formatCurrentDate())
    }

    /**
     * The id and name are two separate writes, so a reader between them can see a new id with the
     * old name.
     */
    suspend fun saveTenantData(tenantId: String, tenantName: String) {
        preference.saveTenantId(tenantId)
        preference.saveTenantName(tenantName)
    }

    suspend fun savePhoneId(value: String) = preference.savePhoneId(value)
    suspend fun saveCloudEnvironment(value: String) = preference.saveCloudEnvironment(value)
    suspend fun saveAppUpdate(value: Int) = preference.saveAppUpdate(value)
    /**
     * Each setter from here to savePolySupportProgram writes a fixed value (false for onboarding,
     * true for the others), so none of them can flip its flag back.
     */
    suspend fun saveShowOnboardScreens() = preference.saveShowOnboardScreens(false)
    suspend fun saveShowEnableBTdDialog() = preference.saveShowEnableBTdDialog(true)
    suspend fun savePolySupportProgram() = preference.setPolySupportProgram(true)
    suspend fun setShowDialogPolySupportProgram() = preference.setShowDialogPolySupportProgram(true)
    /**
     * Unlike its neighbours this one is not suspend, so it calls straight into Preference without
     * a coroutine.
     */
    fun saveDeviceRecordConfigData(key: String, value: String) = preference.saveDeviceRecordConfigData(key, value)
    suspend fun saveThemeTypeAsync(themeType: ThemeType) = preference.saveThemeType(themeType)
    suspend fun saveBooleanValueForItem(id: String, value: Boolean) = preference.saveBooleanValueForItem(id, value)
    suspend fun saveFirstStartEventComplete() = preference.saveFirstStartEventComplete()

    private suspend fun savePendingCCUpdateMap(deviceMap: Map<String, Int>) {
        preference.saveDeviceRenbeVexShouldBeUpdatedMap(deviceMap)
    }

    /**
     * Takes only the first emitted value, i.e. the map as currently stored, rather than observing
     * later changes.
     */
    private suspend fun getPendingCCUpdateMap(): Map<String, Int> {
        return preference.getDeviceRenbeVexShouldBeUpdatedMap().first()
    }

    /**
     * A missing device counts as 0, so {} becomes {"d1": 1} and {"d1": 2} becomes {"d1": 3}. The
     * stored snapshot is copied into a mutable map before the edit.
     */
    suspend fun incrementPendingCCUpdateCount(deviceId: String) {
        val deviceMap = getPendingCCUpdateMap()
        val deviceCount = deviceMap[deviceId] ?: 0
        savePendingCCUpdateMap(deviceMap.toMutableMap().apply { put(deviceId, deviceCount + 1) })
    }

    /**
     * Returns 0 both for a device never counted and for one that was reset.
     */
    suspend fun getPendingCCUpdateCount(deviceId: String): Int {
        val deviceMap = getPendingCCUpdateMap()
        return deviceMap[deviceId] ?: 0
    }

    /**
     * Unknown devices cause no write. A known device keeps its entry with the count set to 0
     * instead of being removed, so {"d1": 4} becomes {"d1": 0}.
     */
    suspend fun resetPendingCCUpdateCount(deviceId: String) {
        val deviceMap = getPendingCCUpdateMap()
        if (!deviceMap.containsKey(deviceId)) return

        savePendingCCUpdateMap(deviceMap.toMutableMap().apply { put(deviceId, 0) })
    }

    suspend fun getPhoneId() = preference.getPhoneId()
    suspend fun getUserId() = preference.getUserId()
    suspend fun getCloudEnvironment() = preference.getCloudEnvironment()
    suspend fun isUserLoggedIn() = preference.isUserLoggedIn()
    suspend fun shouldShowOnboardScreens() = preference.shouldShowOnboardScreens()
    suspend fun isFirstAppStart() = preference.isFirstAppStart()
    suspend fun getThemeType() = preference.getThemeType()

    fun getDeviceConfigRecordMap() = preference.getDeviceConfigRecordMap()
    fun listenShowDialogPolySupportProgram() = preference.listenShowDialogPolySupportProgram()
    fun listenPolySupportProgram() = preference.listenPolySupportProgram()
    fun getShowEnableBTdDialog() = preference.listenShowEnableBTdDialog()
    fun listenForUserId(defaultValue: String) = preference.listenForUserId(defaultValue)
    fun listenForNameFamilyName() = preference.listenForNameFamilyName()
    fun listenForEmail() = preference.listenForEmail()
    fun listenForAppUpdate() = preference.listenForAppUpdate()
    fun listenForUserLogin() = preference.listenForUserLogin()
    fun listenForThemeType() = preference.listenForThemeType()
    /**
     * With no defaultValue given, false is passed to Preference.
     */
    fun listenForBooleanValue(id: String, defaultValue: Boolean = false) =
        preference.listenForBooleanValue(id, defaultValue)

    /**
     * Each defaultValue is passed to Preference unchanged.
     */
    fun listenForTenantName(defaultValue: String) = preference.listenForTenantName(defaultValue)
    fun listenForLastConnectedToTenant(defaultValue: String) = preference.listenForLastConnectedToTenant(defaultValue)
    fun listenForPhoneId(defaultValue: String) = preference.listenForPhoneId(defaultValue)
    fun listenForTenantId(defaultValue: String) = preference.listenForTenantId(defaultValue)
}
