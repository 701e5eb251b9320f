package app.network2

import androidx.datastore.preferences.core.booleanPreferencesKey
import app.device.flow.PrefsRepository
import app.device.flow.PrefsWriteContinuation
import com.auth0.android.result.UserProfile
import com.google.gson.reflect.TypeToken
import com.jalbebex.miriza.storage.preference.Preference
import com.jalbebex.miriza.ui.theme.ThemeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PreferenceRepository(
    val preference: PrefsRepository,
    val ioDispatcher: CoroutineDispatcher,
    val coroutineScope: CoroutineScope,
) {
    /** The settings store whose device config (setting name -> value) the cloud gets at sign-in. */
    val store get() = Preference(preference.context)

    /** The stored device config (setting name -> value). */
    suspend fun loadSettings(): Map<String, Int> = withContext(ioDispatcher) { getOperationCounts() }

    suspend fun getOperationCount(operation: String): Int {
        val operations = getOperationCounts()

        // An operation with no stored count reads as 0.
        return operations[operation] ?: 0
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getOperationCounts(): Map<String, Int> {
        val mapFlow = preference.observeValue(
            PrefsRepository.DEVICE_MAP_KEY,
            "{}",
        )

        // The JSON under deviceMapKey defaults to "{}" when nothing is stored; entries are assumed
        // to hold Int counts.
        return mapFlow.map { preference.gson.value.fromJson<Map<String, Int>>(it, object : TypeToken<Map<String, Int>>() {}.type) }.first()
    }

    suspend fun allData(): String? =
        preference.observeValue(PrefsRepository.USER_ID, "").first()

    suspend fun incrementOperation(operation: String) {
        val operations = getOperationCounts()

        val current = operations[operation] ?: 0
        val updated = operations.toMutableMap()
        // For example, {"sync": 2} becomes {"sync": 3}, and an operation not yet stored starts at
        // 1.
        updated[operation] = current + 1
        preference.putValue(PrefsRepository.DEVICE_MAP_KEY, preference.gson.value.toJson(updated))
    }

    suspend fun authDataRaw() =
        preference.observeValue(PrefsRepository.AUTH_DATA_KEY, "").first()

    suspend fun clearAuthData() {
        preference.setUserId(null)
        preference.setUserName(null)
        preference.setUserEmail(null)
        preference.setTenantName(null)
        preference.setTenantId(null)
        preference.setAuthData(null)
    }

    suspend fun removeOperation(operation: String) {
        val operations = getOperationCounts()

        // Unknown operations leave the stored map unchanged; known ones are set to 0, so the key
        // stays in the map.
        if (operations.containsKey(operation)) {
            val updated = operations.toMutableMap()
            updated[operation] = 0
            preference.putValue(PrefsRepository.DEVICE_MAP_KEY, preference.gson.value.toJson(updated))
        }
    }

    suspend fun setUserData(user: UserProfile) {
        preference.setUserEmail(user.email)
        preference.setUserName(user.parseUserName())
        preference.setUserId(user.parseUserId())
    }

    /**
     * A null familyName leaves a trailing space, which trim removes: "Ann " becomes "Ann".
     */
    private fun UserProfile.parseUserName() = "${givenName.orEmpty()} ${familyName.orEmpty()}".trim()

    /**
     * The profile's id wins; otherwise "sub" is taken from its extra info, and the result is null
     * when neither has it.
     */
    private fun UserProfile.parseUserId(): String? = getId()

    suspend fun setValue(tenant: String, id: String) {
        setTenantNameInternal(tenant)
        setTenantIdInternal(id)
    }

    private suspend fun setTenantIdInternal(id: String) {
        preference.setTenantId(id)
    }

    private suspend fun setTenantNameInternal(name: String) {
        preference.setTenantName(name)
    }

    /**
     * The privacy policy's consent records as last fetched and stored (a JSON list); null while
     * none is stored.
     */
    suspend fun getPrivacyPolicyConfigInfo(): List<PrivacyPolicyConfigInfo>? =
        preference.observeValue(PrefsRepository.PRIVACY_POLICY_CONFIG_KEY, "").first().takeIf { it.isNotBlank() }?.let {
            preference.gson.value.fromJson(it, object : TypeToken<List<PrivacyPolicyConfigInfo>>() {}.type)
        }

    /**
     * Each id's on/off, stored under a boolean key of that name (the notification settings); an id
     * not stored reads as on.
     */
    fun observeBooleans(ids: List<String>): Flow<Map<String, Boolean>> =
        combine(ids.map { id -> preference.observeValue(booleanPreferencesKey(id), true).map { id to it } }) { it.toMap() }

    suspend fun setBoolean(id: String, value: Boolean) = preference.putValue(booleanPreferencesKey(id), value)

    /** Stores the chosen theme; ThemeTypeProvider's flow then gives it to the activities. */
    suspend fun schedule(theme: ThemeType) = preference.putValue(PrefsRepository.THEME_TYPE, theme.stringType)

    suspend fun loadOnboardingPage() =
        withContext(preference.dispatcher) { PrefsWriteContinuation(preference, 6).invokeSuspend() as Boolean }

    /** The support-consent flag (off while unset), which PrefsWriteContinuation 5 turns on. */
    suspend fun isSettingEnabled() =
        withContext(preference.dispatcher) { PrefsWriteContinuation(preference, 0).invokeSuspend() as Boolean }
}

/** The device config the settings screens record with saveDeviceRecordConfigData. */
val Preference.deviceConfigMap get() = getDeviceConfigRecordMap()
