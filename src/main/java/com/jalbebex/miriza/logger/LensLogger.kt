/*
 * Broadcasts each log call to every ChannelOutput in the array, in array order, passing logger
 * type, tag and message unchanged so each channel does its own formatting.
 */
package com.jalbebex.miriza.logger

class LensLogger(private val channelOutputs: Array<ChannelOutput>) {

    /**
     * Verbose has no tag overload here; it always sends an empty tag.
     */
    fun writeVerboseLog(loggerType: LoggerType, message: String) {
        channelOutputs.forEach {
            it.v(loggerType, "", message)
        }
    }

    /**
     * These overloads delegate with an empty tag to the three-argument versions below.
     */
    fun writeDebugLog(loggerType: LoggerType, message: String) = writeDebugLog(loggerType, "", message)
    fun writeWarningLog(loggerType: LoggerType, message: String) = writeWarningLog(loggerType, "", message)
    fun writeErrorLog(loggerType: LoggerType, message: String) = writeErrorLog(loggerType, "", message)


    fun writeDebugLog(loggerType: LoggerType, tag: String, message: String) {
        channelOutputs.forEach {
            it.d(loggerType, tag, message)
        }
    }

    fun writeWarningLog(loggerType: LoggerType, tag: String, message: String) {
        channelOutputs.forEach {
            it.w(loggerType, tag, message)
        }
    }

    fun writeErrorLog(loggerType: LoggerType, tag: String, message: String) {
        channelOutputs.forEach {
            it.e(loggerType, tag, message)
        }
    }
}
