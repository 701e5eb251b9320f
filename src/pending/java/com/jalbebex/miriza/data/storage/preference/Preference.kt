/*
 * Wraps one Jetpack DataStore of Preferences behind typed reads and writes, with the keys defined
 * in the companion. Reads go through observe or observeAll, which map the DataStore data flow to a
 * value or a default. The one-shot getters take first() of those same flows. Writes go through
 * setValue or removeValue, each running a DataStore edit; the nullable setters remove the key when
 * given null. A separate in-memory string cache in the companion is filled by putCache and exposed
 * through cacheMap.
 */
package com.jalbebex.miriza.data.storage.preference

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalbebex.miriza.ui.theme.ThemeType
import common.cache.CacheKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

/**
 * A wrapper class to make easier access to preferences and to content inside them.
 */
class Preference(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Serializes putCache calls made through this instance; the map it guards is a
     * ConcurrentHashMap held in the companion and shared by every instance.
     */
    private val mutex = Mutex()

    /**
     * A read error is caught and replaced by empty preferences, so the flow emits the default
     * instead of failing; an absent key also yields the default, e.g. with nothing stored under
     * "user_name", userNameFlow emits "".
     */
    private fun <T> observe(key: Preferences.Key<T>, default: T) =
        context.prefsDataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences: Preferences ->
                preferences[key] ?: default
            }

    /**
     * Builds a map from each key's name to its stored value or the default, e.g. keys "a" and "b"
     * with only "a" stored as true and default false give {"a"=true, "b"=false}; read errors fall
     * back to defaults as in observe.
     */
    private fun <T> observeAll(
        keys: Set<Preferences.Key<T>>,
        default: T,
    ) = context.prefsDataStore.data
        .catch { emit(emptyPreferences()) }
        .map { preferences: Preferences ->
            keys.associate { key: Preferences.Key<T> ->
                key.name to (preferences[key] ?: default)
            }
        }

    /**
     * DataStore's edit applies the change as one transaction and suspends until it has been
     * written.
     */
    private suspend fun <T> removeValue(key: Preferences.Key<T>) {
        context.prefsDataStore.edit { it.remove(key) }
    }

    private suspend fun <T> setValue(key: Preferences.Key<T>, value: T) {
        context.prefsDataStore.edit { it[key] = value }
    }

    /**
     * Switches to the IO dispatcher, then takes the mutex before writing the entry; a repeated key
     * overwrites its earlier value.
     */
    suspend fun putCache(key: String, value: String) = withContext(ioDispatcher) {
        mutex.withLock {
            cache[key] = value
        }
    }

    fun userEmailFlow(): Flow<String> = observe(userEmailKey, "")

    fun lastConnectedToTenantFlow(default: String): Flow<String> =
        observe(lastConnectedToTenantKey, default)

    fun userNameFlow(): Flow<String> = observe(key = userNameKey, "")

    fun phoneIdFlow(default: String): Flow<String> = observe(phoneIdKey, default)

    fun tenantIdFlow(default: String): Flow<String> = observe(tenantIdKey, default)

    fun tenantNameFlow(default: String): Flow<String> = observe(tenantNameKey, default)

    /**
     * When no theme is stored, the default is the string form of ThemeType.NONE, which
     * fromStringType converts back to a ThemeType.
     */
    fun storedThemeTypeFlow() = observe(themeTypeKey, ThemeType.NONE.stringType)
        .map { ThemeType.fromStringType(it) }

    fun userIdFlow(default: String): Flow<String> = observe(userIdKey, default)

    fun userNameNotEmptyFlow(): Flow<Boolean> =
        observe(userNameKey, "").map { it.isNotEmpty() }

    fun shouldShowEnableBtDialogFlow(): Flow<Boolean> = observe(shouldShowEnableBtDialogKey, false)

    /**
     * The key is the prefix plus the device id, e.g. "X1" gives "onboarding_shown_X1", so each
     * device has its own flag; setOnboardingShown builds the same name.
     */
    fun onboardingShownFlow(deviceId: String) = observe(
        booleanPreferencesKey(ONBOARDING_SHOWN_DATA_KEY + deviceId),
        false
    )

    fun accountShareDataFlow(): Flow<Boolean> = observe(accountShareDataKey, false)

    fun showPolySupportDialogFlow(): Flow<Boolean> = observe(showPolySupportDialogKey, false)

    fun applicationGooglePlayVersionFlow(): Flow<Int> = observe(applicationGooglePlayVersionKey, 0)

    fun booleanFlow(id: String, default: Boolean): Flow<Boolean> =
        observe(booleanPreferencesKey(id), default)

    /**
     * Ids are turned into boolean keys and collected into a set, so a repeated id yields a single
     * map entry.
     */
    fun booleansFlow(ids: List<String>, default: Boolean): Flow<Map<String, Boolean>> =
        observeAll(ids.map { booleanPreferencesKey(it) }.toSet(), default)

    private val gson: Gson by lazy { Gson() }

    /**
     * The map is stored as a JSON string; the default "{}" parses to an empty map, and the
     * TypeToken carries the Map<String, Int> type that erasure would otherwise lose.
     */
    fun deviceMapFlow(): Flow<Map<String, Int>> = observe(deviceMapKey, "{}")
        .map { value ->
            gson.fromJson(value, object : TypeToken<Map<String, Int>>() {}.type)
        }

    suspend fun setShouldShowEnableBtDialog(value: Boolean) = withContext(ioDispatcher) {
        setValue(shouldShowEnableBtDialogKey, value)
    }

    suspend fun setBoolean(name: String, value: Boolean) =
        setValue(booleanPreferencesKey(name), value)

    suspend fun setCloudEnvironment(value: String) = setValue(cloudEnvironmentKey, value)

    /**
     * Serializes the map to JSON with the same Gson instance that deviceMapFlow uses to parse it.
     */
    suspend fun setDeviceMap(values: Map<String, Int>) =
        setValue(deviceMapKey, gson.toJson(values))

    /**
     * Records the value in the in-memory cache under CacheKey.AccountShareData's key as "true" or
     * "false", then persists it to DataStore.
     */
    suspend fun setAccountShareData(value: Boolean) =
        withContext(ioDispatcher) {
            putCache(CacheKey.AccountShareData.key, value.toString())
            setValue(accountShareDataKey, value)
        }

    /**
     * isFirstStart defaults to true when the key is absent, so it reports true until this call
     * stores false.
     */
    suspend fun setFirstStartDone() = setValue(isFirstStartKey, false)

    /**
     * Passing null, the default argument, removes the key, so lastConnectedToTenantFlow then emits
     * whatever default its caller supplies.
     */
    suspend fun setLastConnectedToTenant(value: String? = null) =
        if (value == null) {
            removeValue(lastConnectedToTenantKey)
        } else {
            setValue(lastConnectedToTenantKey, value)
        }

    suspend fun setPhoneId(value: String) = setValue(phoneIdKey, value)

    suspend fun setShowOnboard(value: Boolean) = withContext(ioDispatcher) {
        setValue(showOnboardKey, value)
    }

    suspend fun setLastNotificationId(value: Int) =
        setValue(lastNotificationIdKey, value)

    /**
     * Returns the current snapshot of the value, or "" when it has never been set.
     */
    suspend fun cloudEnvironment(): String = observe(cloudEnvironmentKey, "").first()

    suspend fun setApplicationGooglePlayVersion(value: Int) =
        setValue(applicationGooglePlayVersionKey, value)

    suspend fun setOnboardingShown(deviceId: String, value: Boolean) =
        setValue(booleanPreferencesKey(ONBOARDING_SHOWN_DATA_KEY + deviceId), value)

    suspend fun setShowPolySupportDialog(value: Boolean) =
        setValue(showPolySupportDialogKey, value)

    suspend fun setTenantId(value: String? = null) =
        if (value == null) {
            removeValue(tenantIdKey)
        } else {
            setValue(tenantIdKey, value)
        }

    suspend fun setTenantName(value: String? = null) =
        if (value == null) {
            removeValue(tenantNameKey)
        } else {
            setValue(tenantNameKey, value)
        }

    suspend fun setThemeType(type: ThemeType) = setValue(themeTypeKey, type.stringType)

    suspend fun setUserEmail(value: String? = null) =
        if (value == null) {
            removeValue(userEmailKey)
        } else {
            setValue(userEmailKey, value)
        }

    suspend fun setUserId(value: String? = null) =
        if (value == null) {
            removeValue(userIdKey)
        } else {
            setValue(userIdKey, value)
        }

    suspend fun setUserName(value: String? = null) =
        if (value == null) {
            removeValue(userNameKey)
        } else {
            setValue(userNameKey, value)
        }

    /**
     * The caller's default is returned when no notification id has been stored yet.
     */
    suspend fun lastNotificationId(default: Int): Int =
        observe(lastNotificationIdKey, default).first()

    suspend fun phoneId(): String = observe(phoneIdKey, "").first()

    /**
     * Returns true until setShowOnboard stores a value.
     */
    suspend fun showOnboard(): Boolean = withContext(ioDispatcher) {
        observe(showOnboardKey, true).first()
    }

    /**
     * Returns true until hideDoNotDisturbPopup stores false.
     */
    suspend fun shouldShowDoNotDisturbPopup(): Boolean = withContext(ioDispatcher) {
        observe(shouldShowDoNotDisturbPopupKey, true).first()
    }

    /**
     * Stores false under the same key that shouldShowDoNotDisturbPopup reads, so that check
     * returns false afterwards.
     */
    suspend fun hideDoNotDisturbPopup(): Unit = withContext(ioDispatcher) {
        setValue(shouldShowDoNotDisturbPopupKey, false)
    }

    /**
     * Same conversion as storedThemeTypeFlow, taking only the current value.
     */
    suspend fun themeType(): ThemeType =
        observe(themeTypeKey, ThemeType.NONE.stringType)
            .map { ThemeType.fromStringType(it) }
            .first()

    suspend fun userId(): String = observe(userIdKey, "").first()

    suspend fun isFirstStart(): Boolean = observe(isFirstStartKey, true).first()

    /**
     * Returns false both when no user name is stored and when an empty name was saved.
     */
    suspend fun userNameNotEmpty(): Boolean = observe(userNameKey, "").first().isNotEmpty()

    /**
     * Returns the shared live map typed as read-only, so entries added later by putCache show
     * through it.
     */
    val cacheMap: Map<String, String>
        get() = cache

    companion object {
        private val themeTypeKey = stringPreferencesKey("theme_type")
        private val showOnboardKey = booleanPreferencesKey("show_onboard")
        private val phoneIdKey = stringPreferencesKey("phoneId")
        private val userNameKey = stringPreferencesKey("user_name")
        private val userIdKey = stringPreferencesKey("user_id")
        private val cloudEnvironmentKey = stringPreferencesKey("cloud_environment")
        private val userEmailKey = stringPreferencesKey("user_email")
        private val tenantNameKey = stringPreferencesKey("tenant_name")
        private val lastConnectedToTenantKey = stringPreferencesKey("last_connected_to_tenant")
        private val tenantIdKey = stringPreferencesKey("tenant_id")
        private const val ONBOARDING_SHOWN_DATA_KEY = "onboarding_shown_"
        private val deviceMapKey = stringPreferencesKey("deviceMapKey")
        private val accountShareDataKey = booleanPreferencesKey("accountShareData")
        private val showPolySupportDialogKey = booleanPreferencesKey("show_poly_support_dialog")
        private val applicationGooglePlayVersionKey = intPreferencesKey("application_google_play_version")
        /**
         * The delegate gives one DataStore per Context for the file name; if the file is
         * corrupted, it is replaced with empty preferences, so every reader falls back to its
         * default.
         */
        private val Context.prefsDataStore: DataStore<Preferences>
                by preferencesDataStore(
                    name = "lens_datastore_prefs",
                    corruptionHandler = ReplaceFileCorruptionHandler(
                        produceNewData = { emptyPreferences() }
                    )
                )
        private val onboardingAutomaticKey = booleanPreferencesKey("onboarding_automatic")
        private val lastNotificationIdKey = intPreferencesKey("last_notification_id")
        private val isFirstStartKey = booleanPreferencesKey("is_first_start")
        private val shouldShowEnableBtDialogKey = booleanPreferencesKey("should_show_enable_bt_dialog")
        private val shouldShowDoNotDisturbPopupKey = booleanPreferencesKey("should_show_do_not_disturb_popup")

        /**
         * Held only in memory, so its entries are lost when the process ends, unlike the DataStore
         * values.
         */
        private val cache = ConcurrentHashMap<String, String>()
    }
}
