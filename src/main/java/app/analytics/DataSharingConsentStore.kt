package app.analytics

import app.device.flow.PrefsRepository
import app.network2.PreferenceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Application level consent store flow for data sharing
 */
class DataSharingConsentStore(
    private val appSettingRepository: PreferenceRepository,
    appCoroutineScope: CoroutineScope,
) {

    /** Flow with a new value emitted when consent status changes */
    val consentFlow: StateFlow<Boolean>

    init {
        // Reads false until both preferences have emitted, because stateIn starts at false and
        // combine waits for a first value from each flow.
        consentFlow = appSettingRepository
            .preference
            .observeValue(
                key = PrefsRepository.TENANT_ID,
                defaultValue = "",
            )
            .map { it.isNotBlank() }
            .combine(
                appSettingRepository
                    .preference
                    .observeValue(
                        key = PrefsRepository.ACCOUNT_SHARE_DATA_KEY,
                        defaultValue = false,
                    )
            ) { tenantIdIsBlank, shareDataFlag ->
                AccountShareDataPreference(tenantIdIsBlank, shareDataFlag).isEnabled
            }
            .stateIn(
                scope = appCoroutineScope,
                started = SharingStarted.Eagerly,
                initialValue = false,
            )
    }

    /**
     * Aligns the stored share-data choice with the privacy policy's marketing consent: declined
     * clears it, accepted sets it, and null (no record) leaves it as it is.
     */
    suspend fun overwriteMarketingConsent(declined: Boolean?) {
        if (declined != null) {
            appSettingRepository.preference.putValue(PrefsRepository.ACCOUNT_SHARE_DATA_KEY, !declined)
        }
    }
}
