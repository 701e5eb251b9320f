/*
 * Fans each log call out to every sink in channelOutputs, in the set's iteration order, with each
 * method mapping to exactly one LogSink record method. The untagged overloads pass an empty string
 * as the tag, and logAppMessage and logAppTagged fix the type to APP. An empty set makes every
 * call a no-op.
 */
package logging

import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType

class LogDispatcher(val channelOutputs: Set<LogSink>) {
    fun logMessage(logType: LogType, logScope: LogScope, message: String) {
        // recordTagged takes a non-null tag, so an empty string is passed in place of a tag.
        logTagged(logType, logScope, "", message)
    }

    fun logTagged(logType: LogType, logScope: LogScope, tag: String, message: String) {
        // Sinks are called one after another; an exception thrown by one stops the loop, so later
        // sinks never get the message.
        for (output in channelOutputs) {
            output.recordTagged(logType, logScope, tag, message)
        }
    }

    fun logErrorTagged(logScope: LogScope, logType: LogType, tag: String?, message: String?, e: Throwable) {
        for (output in channelOutputs) {
            output.recordError(logScope, logType, tag, message, e)
        }
    }

    fun logError(logScope: LogScope, logType: LogType, tag: String?, e: Throwable) {
        // The tag argument is forwarded in the message position, and an empty string goes in the
        // tag position.
        logErrorTagged(logScope, logType, "", tag, e)
    }

    fun logAppMessage(logScope: LogScope, message: String) {
        // The empty tag reaches recordMessage as "" and not null.
        logTypedTagged(LogType.APP, logScope, "", message)
    }

    fun logAppTagged(logScope: LogScope, tag: String?, message: String) {
        logTypedTagged(LogType.APP, logScope, tag, message)
    }

    fun logTypedTagged(logType: LogType, logScope: LogScope, tag: String?, message: String) {
        for (output in channelOutputs) {
            output.recordMessage(logType, logScope, tag, message)
        }
    }

    fun logInfo(logType: LogType, logScope: LogScope, message: String) {
        logInfoTagged(logType, logScope, "", message)
    }

    fun logInfoTagged(logType: LogType, logScope: LogScope, tag: String?, message: String) {
        for (output in channelOutputs) {
            output.recordInfo(logType, logScope, tag, message)
        }
    }

    fun logThrowableTagged(logScope: LogScope, logType: LogType, tag: String?, message: String, e: Throwable?) {
        for (output in channelOutputs) {
            output.recordException(logScope, logType, tag, message, e)
        }
    }

    fun logThrowable(logScope: LogScope, logType: LogType, message: String, e: Throwable?) {
        logThrowableTagged(logScope, logType, "", message, e)
    }
}
