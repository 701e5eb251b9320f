/*
 * Forwards each LogSink call to logcat at a fixed level: exceptions as warnings, messages as info,
 * errors as errors, info as verbose and tagged records as debug. Every tag comes from
 * LogSink.tagFor with the log type, a null tag passed as an empty string, and logScope is used by
 * no method.
 */
package app.util

import android.util.Log
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import logging.LogSink

/**
 * Routes logs to logcat.
 *
 * @param enabled when false, logs won't be recorded at all
 */
class AndroidLogger(val enabled: Boolean) : LogSink {

    override fun recordException(
        logScope: LogScope,
        logType: LogType,
        logTag: String?,
        message: String,
        t: Throwable?
    ) {
        // Each method checks enabled first, so a disabled logger writes nothing.
        if (enabled) Log.w(LogSink.tagFor(logType, logTag.orEmpty()), message, t)
    }

    override fun recordMessage(logType: LogType, logScope: LogScope, logTag: String?, message: String) {
        if (enabled) Log.i(LogSink.tagFor(logType, logTag.orEmpty()), message)
    }

    override fun recordError(
        logScope: LogScope,
        logType: LogType,
        logTag: String?,
        message: String?,
        throwable: Throwable
    ) {
        // A null message is written as an empty string.
        if (enabled) Log.e(LogSink.tagFor(logType, logTag.orEmpty()), message ?: "", throwable)
    }

    override fun recordInfo(logType: LogType, logScope: LogScope, logTag: String?, message: String) {
        if (enabled) Log.v(LogSink.tagFor(logType, logTag.orEmpty()), message)
    }

    override fun recordTagged(logType: LogType, logScope: LogScope, tag: String, message: String) {
        if (enabled) Log.d(LogSink.tagFor(logType, tag), message)
    }
}
