/*
 * Sends log calls to Android's Log at the matching priority, one method per level, using a tag
 * built by the inherited formatTag from the logger type and tag. The enabled flag is fixed at
 * construction and gates every level: when it is false, each call does nothing.
 */
package com.jalbebex.miriza.hubnative.android

import android.util.Log
import com.jalbebex.miriza.logger.ChannelOutput
import com.jalbebex.miriza.logger.LoggerType

class AndroidChannelOutput(
    private val enabled: Boolean
) : ChannelOutput() {

    override fun v(loggerType: LoggerType, tag: String, message: String) {
        if (enabled) {
            Log.v(formatTag(loggerType, tag), message)
        }
    }

    override fun i(loggerType: LoggerType, tag: String, message: String) {
        if (enabled) {
            Log.i(formatTag(loggerType, tag), message)
        }
    }

    override fun d(loggerType: LoggerType, tag: String, message: String) {
        if (enabled) {
            Log.d(formatTag(loggerType, tag), message)
        }
    }

    override fun w(loggerType: LoggerType, tag: String, message: String) {
        if (enabled) {
            Log.w(formatTag(loggerType, tag), message)
        }
    }

    override fun e(loggerType: LoggerType, tag: String, message: String) {
        if (enabled) {
            Log.e(formatTag(loggerType, tag), message)
        }
    }
}
