/*
 * Defines what each logging output implements, one method per LogDispatcher call family. Scope and
 * type come in different orders across methods. The companion builds tag strings.
 */
package logging

import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType

interface LogSink {
    fun recordException(scope: LogScope, type: LogType, tag: String?, message: String, throwable: Throwable?)

    fun recordMessage(type: LogType, scope: LogScope, tag: String?, message: String)

    fun recordError(scope: LogScope, type: LogType, tag: String?, message: String?, throwable: Throwable)

    fun recordInfo(type: LogType, scope: LogScope, tag: String?, message: String)

    fun recordTagged(type: LogType, scope: LogScope, tag: String, message: String)

    companion object {
        // An empty logTag yields only the type's simpleName. Otherwise simpleName, "_" and logTag
        // are joined.
        fun tagFor(logType: LogType, logTag: String): String {
            val length = logTag.length
            val simpleName = logType.simpleName
            // For a type whose simpleName is Net and the tag "wifi", the result is "Net_wifi".
            return if (length == 0) simpleName else simpleName + "_" + logTag
        }
    }
}
