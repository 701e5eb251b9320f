/*
 * Holds the state DebugLogger shares: the synchronized entry list, the clock used for pruning, the
 * masker and the dispatcher used to copy entries.
 */
package format

import kotlinx.coroutines.CoroutineDispatcher
import java.time.Clock
import java.util.Collections
import kotlin.time.Duration.Companion.hours

class LogConfig(
    internal val clock: Clock,
    val masker: LogMasker,
    val defaultDispatcher: CoroutineDispatcher
) {
    internal val logs: MutableList<DebugLog> = Collections.synchronizedList(ArrayList())

    companion object {
        internal val retention: Long = 12.hours.inWholeMilliseconds
    }
}
