package app.analytics

import android.os.Bundle
import headset.findmydevice.FmdDevice
import com.jalbebex.miriza.nornelin.PIDVersion
import logging.LogDispatcher
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalbebex.miriza.analytics.model.AnalyticsScreenName
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import com.jalbebex.miriza.logger.LogScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Sends analytics events to Firebase. Each event can take properties (parameters) and is identified by a
 * name.
 */
class AnalyticsEventLogger(
    val firebaseAnalytics: FirebaseAnalytics,
    // The cloud environment each event names, as CloudTenantManager.environmentState holds it.
    internal val consentStore: StateFlow<CloudEnvironment>,
    val log: LogDispatcher,
    val dataSharingConsentProvider: DataSharingConsentStore,
    val coroutineScope: CoroutineScope
) {

    /**
     * Logs an event with a given name and the device PID of [pidVersion].
     */
    fun logWithDevice(name: String?, pidVersion: PIDVersion, details: Bundle? = null) {
        // A caller-supplied bundle is changed in place, not copied, so the caller's details gain
        // device_pid.
        val paramsWithDeviceVersion = (details ?: Bundle()).apply {
            putString("device_pid", pidVersion.hex)
        }
        sendEvent(name, paramsWithDeviceVersion)
    }

    /**
     * Logs the event [name] of the device with PID [pid], as [logWithDevice] does.
     */
    fun logEvent(name: String?, pid: PIDVersion, details: Bundle? = null) = logWithDevice(name, pid, details)

    /**
     * Logs an event with the name specified in [name] and with a bundle of event parameters
     * included in [details].
     */
    fun logEvent(name: String?, details: Bundle? = null, forceSend: Boolean = false) {
        sendEvent(name, details, forceSend)
    }

    /**
     *  Sends an analytics event.
     */
    private fun sendEvent(name: String?, params: Bundle?, forceSend: Boolean = false) {
        // Sending is asynchronous: this returns before the event is handled, and the block never
        // runs if coroutineScope is already cancelled.
        coroutineScope.launch {
            // Events are only sent with consent, unless forced
            if (dataSharingConsentProvider.consentFlow.value || forceSend) {
                log.logAppMessage(LogScope.USER_SCOPE, "Log to analytics: $name, data: $params")
                // A null params becomes an empty bundle, so the three app keys are always present.
                // A non-null params is the caller's own bundle and receives those keys directly.
                val bundle = params ?: Bundle()
                bundle.putString(
                    "app_environment",
                    when (consentStore.value) {
                        CloudEnvironment.DEV -> "dev"
                        CloudEnvironment.STAGE -> "stage"
                        CloudEnvironment.PRODUCTION -> "prod"
                    }
                )
                bundle.putString("app_build", 6852.toString())
                bundle.putString("app_version", "5.2.0")
                firebaseAnalytics.logEvent(name!!, bundle)
            }
        }
    }

    /**
     * Logs a passed fit test of the device with the hex PID [pid].
     */
    fun handleFitTestCompletion(pid: String) {
        sendEvent("fit_test_completed", Bundle().apply { putString("device_pid", pid) })
    }

    /**
     * Logs that the find-my-device screen shows [device]'s details.
     */
    fun logDeviceViewed(device: FmdDevice) {
        sendEvent("find_my_device_viewed", Bundle().apply { putBoolean("device_connected", device.isConnected) })
    }

    /**
     * Logs the consent status [consented] from the user on [screen].
     */
    fun logDataSharingConsent(consented: Boolean, screen: AnalyticsScreenName) {
        val paramsWithDeviceVersion = Bundle().apply {
            putString("screen_name", screen.screenName)
            putBoolean("consent_status", consented)
        }
        // This event is always sent; logWithDevice never forces, logEvent only when asked.
        sendEvent("share_data", paramsWithDeviceVersion, forceSend = true)
    }

    companion object {
        /**
         * Builds the parameters of a firmware update event, with one bundle key per argument.
         */
        fun buildEventBundle(
            deviceName: String?,
            originLanguageId: String?,
            targetLanguageId: String?,
            errorMessage: String?,
            originHeadsetVersion: String?,
            newHeadsetVersion: String?,
            originRenbeVexVersion: String?,
            newRenbeVexVersion: String?,
            originChargeStandVersion: String?,
            newChargeStandVersion: String?,
            headsetDfuProgress: Int?,
            renbeVexDfuProgress: Int?,
            chargeStandDfuProgress: Int?,
            headsetDfuTimeInSec: Int?,
            renbeVexDfuTimeInSec: Int?,
            chargeStandDfuTimeInSec: Int?,
            dfuStatus: String?
        ): Bundle {
            return Bundle().apply {
                // device_name and firmware_update_status are always written, even when their value
                // is null.
                putString("device_name", deviceName)
                // Every other value is added only when non-null, so a missing field is left out of
                // the event rather than sent as null. Inside each apply, putString and putInt
                // resolve to the outer Bundle, not to the value.
                originHeadsetVersion?.apply { putString("current_headset_version", originHeadsetVersion) }
                newHeadsetVersion?.apply { putString("target_headset_version", newHeadsetVersion) }
                errorMessage?.apply { putString("error_description", errorMessage) }
                originLanguageId?.apply { putString("current_language_id", originLanguageId) }
                targetLanguageId?.apply { putString("target_language_id", targetLanguageId) }
                originRenbeVexVersion?.apply { putString("current_renbevex_version", originRenbeVexVersion) }
                newRenbeVexVersion?.apply { putString("target_renbevex_version", newRenbeVexVersion) }
                originChargeStandVersion?.apply { putString("current_chargestand_version", originChargeStandVersion) }
                newChargeStandVersion?.apply { putString("target_chargestand_version", newChargeStandVersion) }
                headsetDfuProgress?.apply { putInt("headset_progress", headsetDfuProgress) }
                renbeVexDfuProgress?.apply { putInt("renbevex_progress", renbeVexDfuProgress) }
                chargeStandDfuProgress?.apply { putInt("chargestand_progress", chargeStandDfuProgress) }
                headsetDfuTimeInSec?.apply { putInt("headset_update_time_in_seconds", headsetDfuTimeInSec) }
                renbeVexDfuTimeInSec?.apply {
                    putInt(
                        "renbevex_update_time_in_seconds",
                        renbeVexDfuTimeInSec
                    )
                }
                chargeStandDfuTimeInSec?.apply {
                    putInt(
                        "chargestand_update_time_in_seconds",
                        chargeStandDfuTimeInSec
                    )
                }
                putString("firmware_update_status", dfuStatus)
            }
        }
    }
}
