/*
 * Routes warning and error exceptions, the user id and custom keys to Crashlytics, but only while
 * both the constructor's enabled flag and the policy acceptance flag are true. policyAccepted
 * starts false, so nothing is recorded until policyAcceptanceChanged(true) is called. Debug,
 * verbose and info messages are dropped.
 */
package com.jalbebex.miriza.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalbebex.miriza.hubnative.android.ExternalLogger

class CrashlyticsEventLogger(
    private val crashlytics: FirebaseCrashlytics,
    private val enabled: Boolean
) : ExternalLogger {
    /**
     * Crashlytics automatic collection follows the constructor flag from creation, before any
     * policy decision.
     */
    init {
        crashlytics.setCrashlyticsCollectionEnabled(enabled)
    }

    private var policyAccepted = false

    override fun logDebug(message: String) {
        // does nothing
    }

    override fun logVerbose(message: String) {
        // does nothing
    }

    override fun logInfo(message: String) {
        // does nothing
    }

    override fun logWarningException(exception: Exception) {
        if (policyAccepted && enabled) {
            crashlytics.recordException(exception)
        }
    }

    override fun logErrorException(exception: Exception) {
        if (policyAccepted && enabled) {
            crashlytics.recordException(exception)
        }
    }

    fun policyAcceptanceChanged(isAccepted: Boolean) {
        policyAccepted = isAccepted
    }

    fun setUserId(userId: String) {
        if (policyAccepted && enabled)
            crashlytics.setUserId(userId)
    }

    fun setCustomKey(key: String, value: String) {
        if (policyAccepted && enabled)
            crashlytics.setCustomKey(key, value)
    }

    fun setCustomKey(key: String, value: Boolean) {
        if (policyAccepted && enabled)
            crashlytics.setCustomKey(key, value)
    }

    /**
     * Not gated by policyAccepted or enabled. A throwable with no cause stores the string "null"
     * under uncaught_exception_cause, and one with a null message is logged as "Uncaught
     * Exception". The localized message key is skipped when that message is null.
     */
    fun handleUncaughtExceptionHandlerEvent(throwable: Throwable) {
        throwable.localizedMessage?.let {
            crashlytics.setCustomKey(UCE_LOCALIZED_MESSAGE, it)
        }
        crashlytics.setCustomKey(UCE_STACK_TRACE, throwable.stackTrace.contentToString())
        crashlytics.setCustomKey(UCE_SUPPRESSED, throwable.suppressed.contentToString())
        crashlytics.setCustomKey(UCE_CAUSE, throwable.cause.toString())
        crashlytics.log(throwable.message ?: UCE_MESSAGE)
    }

    private companion object {
        const val UCE_LOCALIZED_MESSAGE = "uncaught_exception_localized_message"
        const val UCE_STACK_TRACE = "uncaught_exception_stackTrace"
        const val UCE_SUPPRESSED = "uncaught_exception_suppressed"
        const val UCE_CAUSE = "uncaught_exception_cause"
        const val UCE_MESSAGE = "Uncaught Exception"
    }

}
