/*
 * Keeps app settings, user and tenant identity, theme, consent flags and a JSON-encoded device map
 * in a Preferences DataStore shared with PrefsRepository. Every write goes through
 * savePreferenceData or removePreferenceData, which each run one edit transaction. Every read goes
 * through getPreferenceData, which turns the store's data flow into a flow of one key's value with
 * a fallback default. The one-shot getters take the first emission of that flow. Separately, a
 * ConcurrentHashMap in the companion holds device config records in memory for the whole process
 * and is never written to the DataStore here.
 */
package com.jalbebex.miriza.storage.preference

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.device.flow.PrefsRepository.Companion.prefsDataStore as lensDataStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalbebex.miriza.DeviceConfigRecordType
import com.jalbebex.miriza.ui.theme.ThemeType
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The context is used only as the receiver of the companion's prefsDataStore extension, whose
 * getter ignores it, so every instance reads and writes the same store.
 */
class Preference(private val context: Context) {
    /**
     * Created on first use, which only the device map save and read do.
     */
    private val gson by lazy {
        Gson()
    }

    suspend fun setShowDialogPolySupportProgram(show: Boolean) {
        savePreferenceData(SHOW_DIALOG_POLY_SUPPORT_PROGRAM, show)
    }
    fun listenShowDialogPolySupportProgram(): Flow<Boolean> = getPreferenceData(SHOW_DIALOG_POLY_SUPPORT_PROGRAM, false)

    /**
     * The in-memory record is stored as "true" or "false" under the ProductImprovement name before
     * the DataStore edit, so it is set even if that edit then throws.
     */
    suspend fun setPolySupportProgram(show: Boolean) {
        saveDeviceRecordConfigData(DeviceConfigRecordType.ProductImprovement.name,show.toString())
        savePreferenceData(POLY_SUPPORT_PROGRAM, show)
    }
    fun listenPolySupportProgram(): Flow<Boolean> = getPreferenceData(POLY_SUPPORT_PROGRAM, false)

    suspend fun saveThemeType(themeType: ThemeType) {
        savePreferenceData(THEME_TYPE, themeType.stringType)
    }

    suspend fun saveShowOnboardScreens(show: Boolean) {
        savePreferenceData(SHOW_ONBOARD, show)
    }

    /**
     * Passing null, or no argument, removes the key so readers fall back to their default. With
     * the name removed, isUserLoggedIn and listenForUserLogin report false; saving "" gives the
     * same result.
     */
    suspend fun saveUserName(name: String? = null) {
        if (name == null) {
            removePreferenceData(USER_NAME)
        } else {
            savePreferenceData(USER_NAME, name)
        }
    }

    suspend fun saveUserId(userId: String? = null) {
        if (userId == null) {
            removePreferenceData(USER_ID)
        } else {
            savePreferenceData(USER_ID, userId)
        }
    }

    suspend fun saveTenantName(tenantName: String? = null) {
        if (tenantName == null) {
            removePreferenceData(TENANT_NAME)
        } else {
            savePreferenceData(TENANT_NAME, tenantName)
        }
    }

    suspend fun saveTenantId(tenantId: String? = null) {
        if (tenantId == null) {
            removePreferenceData(TENANT_ID)
        } else {
            savePreferenceData(TENANT_ID, tenantId)
        }
    }

    suspend fun saveUserEmail(email: String? = null) {
        if (email == null) {
            removePreferenceData(USER_EMAIL)
        } else {
            savePreferenceData(USER_EMAIL, email)
        }
    }

    suspend fun savePhoneId(phoneId: String) {
        savePreferenceData(PHONE_ID, phoneId)
    }

    suspend fun saveCloudEnvironment(environment: String) {
        savePreferenceData(CLOUD_ENVIRONMENT, environment)
    }

    suspend fun saveLastConnectedToTenant(lastConnected: String? = null) {
        if (lastConnected == null) {
            removePreferenceData(LAST_CONNECTED_TO_TENANT)
        } else {
            savePreferenceData(LAST_CONNECTED_TO_TENANT, lastConnected)
        }
    }

    suspend fun saveAppUpdate(appVersion: Int) {
        savePreferenceData(APP_GP_VERSION, appVersion)
    }

    /**
     * The id becomes a plain boolean key in the same namespace as the fixed keys, so an id of
     * "show_onboard" would read and write the same entry as SHOW_ONBOARD.
     */
    suspend fun saveBooleanValueForItem(id: String, value: Boolean) {
        savePreferenceData(booleanPreferencesKey(id), value)
    }

    /**
     * Defaults to true, so onboarding shows on a fresh store until saveShowOnboardScreens(false)
     * is called.
     */
    suspend fun shouldShowOnboardScreens(): Boolean {
        return getPreferenceData(SHOW_ONBOARD, true).first()
    }

    /**
     * Not suspending: it writes straight into the process-wide map, replacing any earlier value
     * for the same key, and is lost when the process ends.
     */
    fun saveDeviceRecordConfigData(key: String, value: String) {
        Preference.deviceConfigRecordMap[key] = value
    }

    suspend fun saveFirstStartEventComplete() {
        savePreferenceData(IS_FIRST_START, false)
    }

    /**
     * Reads true until saveFirstStartEventComplete stores false. Only the stored value counts, not
     * whether the key was ever seen.
     */
    suspend fun isFirstAppStart(): Boolean {
       return getPreferenceData(IS_FIRST_START, true).first()
    }

    /**
     * Login state comes only from the user name being non-empty; user id and email are not
     * checked.
     */
    suspend fun isUserLoggedIn(): Boolean {
        return getPreferenceData(USER_NAME, "").map { it.isNotEmpty() }.first()
    }

    suspend fun getPhoneId(): String {
       return getPreferenceData(PHONE_ID, "").first()
    }

    suspend fun getUserId(): String {
        return getPreferenceData(USER_ID, "").first()
    }

    suspend fun getCloudEnvironment(): String {
        return getPreferenceData(CLOUD_ENVIRONMENT, "").first()
    }

    fun listenForThemeType(): Flow<ThemeType> {
        // When no theme is stored, NONE's string is fed to safeValueOf, so the flow emits from the
        // start instead of waiting for a save.
        return getPreferenceData(THEME_TYPE, ThemeType.NONE.stringType).map { ThemeType.safeValueOf(it) }
    }

    suspend fun getThemeType(): ThemeType {
       return getPreferenceData(THEME_TYPE, ThemeType.NONE.stringType).map { ThemeType.safeValueOf(it) }.first()
    }

    fun listenForTenantName(defaultValue: String): Flow<String> {
        return getPreferenceData(TENANT_NAME, defaultValue)
    }

    fun listenForLastConnectedToTenant(defaultValue: String): Flow<String> {
        return getPreferenceData(LAST_CONNECTED_TO_TENANT, defaultValue)
    }

    fun listenForPhoneId(defaultValue: String): Flow<String> {
        return getPreferenceData(PHONE_ID, defaultValue)
    }

    fun listenForTenantId(defaultValue: String): Flow<String> {
        return getPreferenceData(TENANT_ID, defaultValue)
    }

    fun listenForUserLogin(): Flow<Boolean> {
        return getPreferenceData(USER_NAME, "").map { it.isNotEmpty() }
    }

    fun listenForUserId(defaultValue: String): Flow<String> {
        return getPreferenceData(USER_ID, defaultValue)
    }

    fun listenForNameFamilyName(): Flow<String> {
        return getPreferenceData(USER_NAME, "")
    }

    fun listenForEmail(): Flow<String> {
        return getPreferenceData(USER_EMAIL, "")
    }

    fun listenForAppUpdate(): Flow<Int> {
        return getPreferenceData(APP_GP_VERSION, 0)
    }

    fun listenForBooleanValue(id: String, defaultValue: Boolean = false): Flow<Boolean> {
        return getPreferenceData(booleanPreferencesKey(id), defaultValue)
    }

    /**
     * Returns the live companion map itself behind a read-only type, so callers see later writes
     * from any instance.
     */
    fun getDeviceConfigRecordMap(): Map<String, String> {
        return Preference.deviceConfigRecordMap
    }

    suspend fun saveShowEnableBTdDialog(value: Boolean) {
        savePreferenceData(SHOULD_SHOW_ENABLE_BT_DIALOG, value)
    }

    fun listenShowEnableBTdDialog(): Flow<Boolean> {
        return getPreferenceData(SHOULD_SHOW_ENABLE_BT_DIALOG, false)
    }

    /**
     * DataStore applies the edit atomically and suspends until it is persisted; a failed write
     * throws to the caller.
     */
    private suspend fun <T> savePreferenceData(preferenceKey: Preferences.Key<T>, value: T) {
        context.prefsDataStore.edit { pref ->
            pref[preferenceKey] = value
        }
    }

    private suspend fun <T> removePreferenceData(preferenceKey: Preferences.Key<T>) {
        context.prefsDataStore.edit { pref ->
            pref.remove(preferenceKey)
        }
    }

    /**
     * Each call builds a new cold flow. It re-emits whenever the store changes, including changes
     * to other keys, so collectors can receive the same value repeatedly.
     */
    private fun <T> getPreferenceData(preferenceKey: Preferences.Key<T>, defaultValue: T): Flow<T> {
        // Any read failure falls back to empty preferences, so the default value is emitted
        return context.prefsDataStore.data.catch {
            // After this fallback the flow completes, so a listener gets the default once and no
            // further updates.
            emit(emptyPreferences())
        }.map { pref ->
            pref[preferenceKey] ?: return@map defaultValue
        }
    }

    /**
     * The whole map is serialized into one string and replaces the previous one; for example, a
     * map of "a" to 1 is stored as {"a":1}.
     */
    suspend fun saveDeviceRenbeVexShouldBeUpdatedMap(deviceMap: Map<String, Int>) {
        val json = gson.toJson(deviceMap)
        savePreferenceData(DEVICE_MAP, json)
    }

    /**
     * The "{}" default parses to an empty map when nothing was saved. The TypeToken makes Gson
     * read JSON numbers as Int rather than Double.
     */
    fun getDeviceRenbeVexShouldBeUpdatedMap(): Flow<Map<String, Int>> {
        return getPreferenceData(DEVICE_MAP, "{}")
            .map {
                gson.fromJson<Map<String, Int>>(
                    it, object : TypeToken<Map<String, Int>>() {}.type
                )
            }
    }

    companion object {
        private const val LENS_STORAGE_NAME = "lens_datastore_prefs"

        /**
         * Every Preference instance shares PrefsRepository's DataStore for this file; DataStore
         * permits only one active instance per file in a process.
         */
        private val Context.prefsDataStore: DataStore<Preferences> get() = lensDataStore

        /**
         * The string passed to each key is its stored name on disk; changing one leaves values
         * saved under the old name unreadable through these methods.
         */
        private val THEME_TYPE = stringPreferencesKey("theme_type")
        private val SHOW_ONBOARD = booleanPreferencesKey("show_onboard")

        private val PHONE_ID = stringPreferencesKey("phoneId")
        private val USER_NAME = stringPreferencesKey("user_name")
        private val USER_ID = stringPreferencesKey("user_id")
        private val CLOUD_ENVIRONMENT = stringPreferencesKey("cloud_environment")
        private val USER_EMAIL = stringPreferencesKey("user_email")
        private val TENANT_NAME = stringPreferencesKey("tenant_name")
        private val LAST_CONNECTED_TO_TENANT = stringPreferencesKey("last_connected_to_tenant")
        private val TENANT_ID = stringPreferencesKey("tenant_id")
        private val DEVICE_MAP = stringPreferencesKey("deviceMapKey")

        /**
         * The on-disk name differs from the constant's name; readers and writers must both keep
         * using this constant.
         */
        private val POLY_SUPPORT_PROGRAM = booleanPreferencesKey("accountShareData")
        private val SHOW_DIALOG_POLY_SUPPORT_PROGRAM = booleanPreferencesKey("show_poly_support_dialog")

        private val APP_GP_VERSION = intPreferencesKey("application_google_play_version")

        private const val SHOULD_SHOW_ENABLE_DIALOG = "should_show_enable_bt_dialog"

        private val IS_FIRST_START = booleanPreferencesKey("is_first_start")
        /**
         * Shared by all Preference instances in the process; being a ConcurrentHashMap lets the
         * non-suspending save be called from any thread.
         */
        private val deviceConfigRecordMap = ConcurrentHashMap<String, String>()

        /**
         * Declared after the const it uses, which is fine because const vals are inlined at
         * compile time.
         */
        private val SHOULD_SHOW_ENABLE_BT_DIALOG = booleanPreferencesKey(SHOULD_SHOW_ENABLE_DIALOG)
    }
}
