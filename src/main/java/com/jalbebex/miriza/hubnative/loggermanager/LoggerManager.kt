/*
 * Maps a UI-level LogType to the matching LoggerType and writes the message as a debug log through
 * the injected LensLogger.
 */
package com.jalbebex.miriza.hubnative.loggermanager

import com.jalbebex.miriza.hubnative.uiapi.LogType
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoggerManager @Inject constructor(private val lensLogger: LensLogger) {
    fun writeLog(
        logType: LogType,
        message: String,
    ) {
        when (logType) {
            LogType.DFU -> lensLogger.writeDebugLog(LoggerType.DFU, message)
            // UI messages go to the APP logger, not one named after UI.
            LogType.UI -> lensLogger.writeDebugLog(LoggerType.APP, message)
            LogType.SETTINGS -> lensLogger.writeDebugLog(LoggerType.SETTINGS, message)
            LogType.FMD -> lensLogger.writeDebugLog(LoggerType.FIND_MY_DEVICE, message)
            else -> {}
        }
    }

}
