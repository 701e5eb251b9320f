/*
 * Implements LogSink by turning each record call into a DebugLog stamped with the injected clock
 * and a one-letter level, then appending it to the list shared through LogConfig. Only user-scope
 * entries are kept. dumpLogs later copies that list and renders it as tab-separated text with
 * masked tag and message columns.
 */
package format

import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import kotlinx.coroutines.withContext
import logging.LogSink
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class DebugLogger(
    private val buffer: LogConfig,
    private val clock: Clock
) : LogSink {

    override fun recordInfo(logType: LogType, logScope: LogScope, tagDetails: String?, message: String) {
        addEntry(DebugLog("v", message, tagDetails, clock.millis(), logType, null), logScope)
    }

    override fun recordError(logScope: LogScope, logType: LogType, tagDetails: String?, message: String?, e: Throwable) {
        addEntry(DebugLog("e", message, tagDetails, clock.millis(), logType, e), logScope)
    }

    override fun recordMessage(logType: LogType, logScope: LogScope, tagDetails: String?, message: String) {
        addEntry(DebugLog("i", message, tagDetails, clock.millis(), logType, null), logScope)
    }

    override fun recordTagged(logType: LogType, logScope: LogScope, tag: String, message: String) {
        addEntry(DebugLog("d", message, tag, clock.millis(), logType, null), logScope)
    }

    override fun recordException(logScope: LogScope, logType: LogType, tagDetails: String?, message: String, callbackTask: Throwable?) {
        addEntry(DebugLog("w", message, tagDetails, clock.millis(), logType, callbackTask), logScope)
    }

    /**
     * Entries from any other scope are dropped. When the list size after adding is a multiple of
     * 10000, entries older than the 12-hour retention window, measured against LogConfig's clock,
     * are removed.
     */
    internal fun addEntry(log: DebugLog, logScope: LogScope) {
        if (logScope == LogScope.USER_SCOPE) {
            val list = buffer.logs
            list.add(log)

            // Prune the buffer every 10000 entries
            if (list.size % 10000 == 0) {
                list.removeIf { it.timestamp < buffer.clock.millis() - LogConfig.retention }
            }
        }
    }

    suspend fun dumpLogs(): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSS")
        // The list is copied on the configured dispatcher, and formatting and masking then run on
        // the caller's context over that copy.
        val dumpString = withContext(buffer.defaultDispatcher) {
            buffer.logs.toList()
        }.joinToString(separator = "\n") { log ->
            "${formatter.format(Instant.ofEpochMilli(log.timestamp).atOffset(ZoneOffset.UTC))}\t${log.level}\t${buffer.masker.maskLogs(log.tag.orEmpty())}\t${buffer.masker.maskLogs(log.log.orEmpty())}\t${log.error?.toString().orEmpty()}"
        }

        // A header row comes first; a null tag, message or error becomes an empty column, and
        // times are printed in UTC.
        return "date\tlevel\ttag\tlog\terror\n$dumpString"
    }
}
