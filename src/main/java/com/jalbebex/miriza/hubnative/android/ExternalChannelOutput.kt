/*
 * Forwards log calls to an ExternalLogger. Verbose, info and debug pass on only the message,
 * dropping the logger type and tag. Warnings and errors become exceptions instead: the formatted
 * tag and the message are joined into one text and wrapped in a not-critical error class chosen by
 * logger type, so the receiving logger can tell the area from the exception's type.
 */
package com.jalbebex.miriza.hubnative.android

import com.jalbebex.miriza.logger.AppNotCriticalError
import com.jalbebex.miriza.logger.ChannelOutput
import com.jalbebex.miriza.logger.CloudNotCriticalError
import com.jalbebex.miriza.logger.DFUNotCriticalError
import com.jalbebex.miriza.logger.FindMyDeviceNotCriticalError
import com.jalbebex.miriza.logger.LoggerType
import com.jalbebex.miriza.logger.PersistenceNotCriticalError
import com.jalbebex.miriza.logger.SDKNotCriticalError
import com.jalbebex.miriza.logger.SettingsNotCriticalError

class ExternalChannelOutput(
    private val externalLogger: ExternalLogger
) : ChannelOutput() {

    override fun v(loggerType: LoggerType, tag: String, message: String) {
        externalLogger.logVerbose(message)
    }

    override fun i(loggerType: LoggerType, tag: String, message: String) {
        externalLogger.logInfo(message)
    }

    override fun d(loggerType: LoggerType, tag: String, message: String) {
        externalLogger.logDebug(message)
    }

    override fun w(loggerType: LoggerType, tag: String, message: String) {
        externalLogger.logWarningException(getException(loggerType, tag, message))
    }

    override fun e(loggerType: LoggerType, tag: String, message: String) {
        externalLogger.logErrorException(getException(loggerType, tag, message))
    }

    /**
     * The when has no else branch, so it must list every LoggerType value; adding a value stops
     * this from compiling until it is mapped here.
     */
    private fun getException(loggerType: LoggerType, tag: String, message: String) : Exception {
        // For example, the message "timeout" becomes the formatted tag, a colon, a space, then
        // "timeout".
        val value = "${formatTag(loggerType, tag)}: $message"
        return when(loggerType) {
            LoggerType.CLOUD -> CloudNotCriticalError(value)
            LoggerType.APP -> AppNotCriticalError(value)
            LoggerType.SDK -> SDKNotCriticalError(value)
            LoggerType.DFU -> DFUNotCriticalError(value)
            LoggerType.SETTINGS -> SettingsNotCriticalError(value)
            LoggerType.PERSISTENCE -> PersistenceNotCriticalError(value)
            LoggerType.FIND_MY_DEVICE -> FindMyDeviceNotCriticalError(value)
        }
    }
}
