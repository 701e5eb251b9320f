/*
 * Builds Firebase Analytics events from app actions. One is a login event tagged with the screen,
 * the user type and, for authorized users only, log in or log out. The other is a device update
 * event whose name depends on whether a target firmware version was given. Both handlers reuse one
 * Bundle field, clearing it before filling it, so no parameter carries over from an earlier event.
 */
package com.jalbebex.miriza.firebase

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class AnalyticsEventLogger() {
    private val firebaseAnalytics = Firebase.analytics
    /**
     * Shared parameter container that every logEvent call receives. Each handler must clear it
     * before putting values.
     */
    private val bundle = Bundle()
    fun handleLoginEvent(
        screenName: String,
        isAuthorizedUser: Boolean,
        isLoginAction: Boolean
    ) {
        bundle.clear()
        bundle.putString("screen_name", screenName)
        bundle.putString(USER_TYPE, if (isAuthorizedUser) AUTHORIZED_USER else GUEST_MODE)
        // Guests get no action key: handleLoginEvent(LOGIN_SCREEN, false, true) logs only
        // screen_name and user_type=guest_mode and ignores isLoginAction.
        if (isAuthorizedUser) {
            bundle.putString(ACTION, if (isLoginAction) LOG_IN else LOG_OUT)
        }
        firebaseAnalytics.logEvent("login", bundle)
    }

    fun handleDFUEvent(
        deviceId: String,
        deviceName: String,
        langId: String,
        targetLanguageUpdate: String,
        currentFirmwareVersion: String,
        currentLanguageCode: String,
        targetFirmwareVersion: String,
        dfuStatus: String
    ) {
        bundle.clear()
        bundle.putString(DEVICE_ID, deviceId)
        bundle.putString(DEVICE_NAME, deviceName)
        bundle.putString(LANG_ID, langId)
        bundle.putString(TARGET_LANGUAGE, targetLanguageUpdate)
        bundle.putString(CURRENT_FIRMWARE, currentFirmwareVersion)
        bundle.putString(CURRENT_LANGUAGE, currentLanguageCode)
        bundle.putString(DFU_STATUS, dfuStatus)
        // A target firmware of "0" logs language_changes with seven parameters and no
        // target_firmware_version. Any other value, such as "2.1", adds that key and logs
        // firmware_update instead.
        if (targetFirmwareVersion == "0") {
            firebaseAnalytics.logEvent(LANGUAGE_CHANGES, bundle)
        } else {
            bundle.putString(TARGET_FIRMWARE, targetFirmwareVersion)
            firebaseAnalytics.logEvent(FIRMWARE_UPDATE, bundle)
        }

    }

    companion object {
        /**
         * Public screen names for callers to pass as screenName.
         */
        const val LOGIN_SCREEN = "login_screen"
        const val MAIN_MENU_SCREEN = "main_menu_screen"
        private const val GUEST_MODE = "guest_mode"
        private const val AUTHORIZED_USER = "authorized_user"
        private const val USER_TYPE = "user_type"
        private const val ACTION = "action"
        private const val LOG_IN = "log_in"
        private const val LOG_OUT = "log_out"
        private const val DEVICE_ID = "device_id"
        private const val DEVICE_NAME = "device_name"
        private const val LANG_ID = "lang_id"
        private const val TARGET_LANGUAGE = "target_language_update"
        private const val CURRENT_FIRMWARE = "current_firmware_version"
        private const val CURRENT_LANGUAGE = "current_language_code"
        private const val DFU_STATUS = "dfu_status"
        private const val LANGUAGE_CHANGES = "language_changes"
        private const val TARGET_FIRMWARE = "target_firmware_version"
        private const val FIRMWARE_UPDATE = "firmware_update"


    }
}
