/*
 * Holds one captured log entry: level, text, tag, epoch-millisecond time, type and optional error.
 */
package format

import com.jalbebex.miriza.logger.LogType

data class DebugLog(
    val level: String,
    val log: String?,
    val tag: String?,
    val timestamp: Long,
    val logType: LogType?,
    val error: Throwable?
)
