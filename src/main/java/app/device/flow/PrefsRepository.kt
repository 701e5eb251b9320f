/*
 * Keeps app settings in one Preferences DataStore file reached through the Context, with every
 * typed key declared in the companion. observeValue turns one key into a Flow that falls back to a
 * default, and putValue and removeValue each change one key in its own edit transaction. The
 * nullable setters route through those two, so passing null deletes the entry instead of storing a
 * value. Read failures show up as empty preferences, so observers get defaults and no exception.
 */
package app.device.flow

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.CoroutineDispatcher

class PrefsRepository(
    val context: Context,
    val dispatcher: CoroutineDispatcher,
    val scope: CoroutineScope
) {

    companion object {
        /**
         * The delegate gives one DataStore for this file name; if the file cannot be parsed, its
         * contents are replaced by empty preferences instead of failing every read.
         */
        val Context.prefsDataStore by preferencesDataStore(
            name = "lens_datastore_prefs",
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
        )

        /**
         * These strings are what gets persisted, so renaming one leaves earlier stored values
         * unreachable under the new key.
         */
        val DEVICE_MAP_KEY = stringPreferencesKey("deviceMapKey")

        val cache = HashMap<Any?, Any?>()
        val PHONE_ID_KEY = stringPreferencesKey("phoneId")
        val LAST_NOTIFICATION_ID = intPreferencesKey("last_notification_id")

        val ON_BOARDING_AUTOMATIC = booleanPreferencesKey("onboarding_automatic")
        val THEME_TYPE = stringPreferencesKey("theme_type")
        val CLOUD_ENVIRONMENT = stringPreferencesKey("cloud_environment")
        val TENANT_ID = stringPreferencesKey("tenant_id")
        val TENANT_NAME = stringPreferencesKey("tenant_name")
        val USER_ID = stringPreferencesKey("user_id")
        val USER_NAME = stringPreferencesKey("user_name")
        val USER_EMAIL = stringPreferencesKey("user_email")
        val LAST_CONNECTED_TO_TENANT =
            stringPreferencesKey("last_connected_to_tenant")

        val APPLICATION_GOOGLE_PLAY_VERSION = intPreferencesKey("application_google_play_version")

        val SHOW_ONBOARD_KEY = booleanPreferencesKey("show_onboard")

        val USE_DSDK_KEY = booleanPreferencesKey("use_dsdk")

        val SHOW_POLY_SUPPORT_DIALOG_KEY = booleanPreferencesKey("show_poly_support_dialog")

        val POLY_STUDIO_INTRODUCED_KEY = booleanPreferencesKey("poly_studio_introduced")

        val ACCOUNT_SHARE_DATA_KEY = booleanPreferencesKey("accountShareData")

        /**
         * Changing this name makes every install read the flag as absent again until it is
         * written.
         */
        val RESET_POLY_SUPPORT_CONSENT_KEY = booleanPreferencesKey(
            "reset_poly_support_program_consent_for_5_2_0"
        )

        val SHOULD_SHOW_ENABLE_BT_DIALOG_KEY = booleanPreferencesKey("should_show_enable_bt_dialog")

        // The sign-in's record that clearAuthData drops with the user and tenant: the date of the
        // last sign-in to the tenant (the six values the older generation's logout clears too).
        val AUTH_DATA_KEY = LAST_CONNECTED_TO_TENANT

        val PRIVACY_POLICY_CONFIG_KEY = stringPreferencesKey("privacy_policy_config")

        val LOGGED_IN_BEFORE_KEY = booleanPreferencesKey("logged_in_before")
    }

    /**
     * This is a Lazy wrapper: callers use gson.value, which builds one Gson on first access.
     */
    val gson = lazy { Gson() }

    private val prefsMutex: Mutex = Mutex()

    /**
     * A missing key yields defaultValue, and distinctUntilChanged drops re-emissions caused by
     * edits to other keys, so writing THEME_TYPE does not re-emit an unchanged USER_ID.
     */
    fun <T> observeValue(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
        context.prefsDataStore.data
            // Any read failure falls back to empty preferences
            .catch {
                // Emitting here ends the flow after this one value, so collectors receive the
                // default once and no later updates.
                emit(emptyPreferences())
            }
            .map { prefs ->
                prefs[key] ?: defaultValue
            }
            .distinctUntilChanged()

    suspend fun <T> removeValue(key: Preferences.Key<T>) {
        // edit runs the block as one atomic read-modify-write and returns after the change is
        // persisted; removing an absent key changes nothing.
        context.prefsDataStore.edit { preferences ->
            preferences.remove(key)
        }
    }

    suspend fun <T> putValue(key: Preferences.Key<T>, value: T) {
        // This uses the same kind of transaction as removeValue, and the new value replaces any
        // earlier one for this key.
        context.prefsDataStore.edit { preferences ->
            preferences[key] = value
        }
    }

    suspend fun setLastConnectedToTenant(lastConnectedToTenant: String?) {
        // Null clears the entry instead of storing it, so later reads of this key fall back to the
        // observer's default; the setters below follow the same rule.
        if (lastConnectedToTenant != null) {
            putValue(LAST_CONNECTED_TO_TENANT, lastConnectedToTenant)
        } else {
            removeValue(LAST_CONNECTED_TO_TENANT)
        }
    }

    suspend fun setTenantId(tenant: String?) {
        if (tenant != null) {
            putValue(TENANT_ID, tenant)
        } else {
            removeValue(TENANT_ID)
        }
    }

    suspend fun setTenantName(tenant: String?) {
        if (tenant != null) {
            putValue(TENANT_NAME, tenant)
        } else {
            removeValue(TENANT_NAME)
        }
    }

    suspend fun setUserId(userId: String?) {
        if (userId != null) {
            putValue(USER_ID, userId)
        } else {
            removeValue(USER_ID)
        }
    }

    suspend fun setUserName(userName: String?) {
        if (userName != null) {
            putValue(USER_NAME, userName)
        } else {
            removeValue(USER_NAME)
        }
    }

    suspend fun setUserEmail(userEmail: String?) {
        if (userEmail != null) {
            putValue(USER_EMAIL, userEmail)
        } else {
            removeValue(USER_EMAIL)
        }

    }

    /**
     * AUTH_DATA_KEY is LAST_CONNECTED_TO_TENANT, so this writes or clears the same entry as
     * setLastConnectedToTenant.
     */
    suspend fun setAuthData(authData: String?) {
        if (authData != null) {
            putValue(AUTH_DATA_KEY, authData)
        } else {
            removeValue(AUTH_DATA_KEY)
        }
    }
}
