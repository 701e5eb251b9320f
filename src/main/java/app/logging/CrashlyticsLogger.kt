/*
 * Forwards error reports to Firebase Crashlytics only while the build allows collection and the
 * user's current data-sharing consent is on; messages, info and tagged logs are dropped. Every
 * report first blanks the three custom keys it uses and then sets the ones for that report, so
 * values from an earlier report do not carry over. At construction it sets Crashlytics' own
 * collection flag from the build setting and launches a one-time fetch whose result feeds the
 * marketing consent override.
 */
package app.logging

import app.analytics.DataSharingConsentStore as DataSharingConsentProvider
import app.network2.PreferenceRepository as AppSettingsProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.LogSink

class CrashlyticsLogger(
    private val crashlytics: FirebaseCrashlytics,
    private val dataSharingConsentProvider: DataSharingConsentProvider,
    private val appSettingRepository: AppSettingsProvider,
    dispatcher: CoroutineDispatcher,
    appScope: CoroutineScope,
    isCollectionDisabledInBuild: Boolean,
) : LogSink {

    /**
     * Read fresh on each call, so a consent change takes effect on the next report without
     * rebuilding the logger.
     */
    val isCollectionEnabled get() = dataSharingConsentProvider.consentFlow.value

    private val collectionEnabled = !isCollectionDisabledInBuild

    fun recordGlobalError(throwable: Throwable) {
        if (isCollectionEnabled && collectionEnabled) {
            resetCustomKeys()
            // Marks this report as coming from the global handler; the reset just before leaves
            // the type and message keys empty.
            crashlytics.setCustomKey(KEY_FROM_GLOBAL_ERROR_HANDLER, true)
            crashlytics.recordException(throwable)
        }
    }

    fun setCustomKey(key: String, value: String) {
        if (isCollectionEnabled && collectionEnabled) {
            crashlytics.setCustomKey(key, value)
        }
    }

    fun setCustomKey(key: String, value: Boolean) {
        if (isCollectionEnabled && collectionEnabled) {
            crashlytics.setCustomKey(key, value)
        }
    }

    override fun recordMessage(type: LogType, scope: LogScope, tag: String?, message: String) {
        // Not logging messages on Crashlytics.
    }

    override fun recordInfo(type: LogType, scope: LogScope, tag: String?, message: String) {
        // Not logging information on Crashlytics.
    }

    override fun recordError(scope: LogScope, type: LogType, tag: String?, message: String?, error: Throwable) {
        if (isCollectionEnabled && collectionEnabled) {
            resetCustomKeys()
            crashlytics.setCustomKey(KEY_NON_FATAL_TYPE, type.simpleName)
            // A null message is sent as an empty string, since the key takes a non-null value.
            crashlytics.setCustomKey(KEY_NON_FATAL_MESSAGE, message ?: "")
            crashlytics.recordException(error)
        }
    }

    override fun recordTagged(type: LogType, scope: LogScope, tag: String, message: String) {
        // Not logging information on Crashlytics.
    }

    override fun recordException(scope: LogScope, type: LogType, tag: String?, message: String, error: Throwable?) {
        // Without a throwable there is nothing to record, so nothing is sent, not even the keys.
        if (error != null && isCollectionEnabled && collectionEnabled) {
            resetCustomKeys()
            crashlytics.setCustomKey(KEY_NON_FATAL_TYPE, type.simpleName)
            crashlytics.setCustomKey(KEY_NON_FATAL_MESSAGE, message)
            crashlytics.recordException(error)
        }
    }

    private fun resetCustomKeys() {
        crashlytics.setCustomKey(KEY_FROM_GLOBAL_ERROR_HANDLER, "")
        crashlytics.setCustomKey(KEY_NON_FATAL_TYPE, "")
        crashlytics.setCustomKey(KEY_NON_FATAL_MESSAGE, "")
    }

    companion object {
        private const val KEY_FROM_GLOBAL_ERROR_HANDLER = "from_global_error_handler"
        private const val KEY_NON_FATAL_TYPE = "non_fatal_type"
        private const val KEY_NON_FATAL_MESSAGE = "non_fatal_message"
    }

    init {
        crashlytics.setCrashlyticsCollectionEnabled(collectionEnabled)
        appScope.launch(dispatcher) {
            // Retrieve privacy policy remote data with a one time fetch to align overwrite marketing consent.
            val remoteConfig = appSettingRepository.getPrivacyPolicyConfigInfo()
            // The last entry whose typeId matches is used; if the fetch returns null or no entry
            // matches, null is passed on.
            dataSharingConsentProvider.overwriteMarketingConsent(remoteConfig?.lastOrNull { it.typeId == "{marketing-cookies}" }?.declined)
        }
    }
}
