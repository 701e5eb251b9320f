package androidx.room

import connection.ConnectionScope
import kotlin.NoWhenBranchMatchedException

class m1_2(
    val states: Array<u_2>,
    val tracker: n1_2,
    val connection: d1_2
) : suspend (ConnectionScope) -> Unit {

    override suspend fun invoke(scope: ConnectionScope) {
        var index = 0
        // Adds or removes tracking for the entry at each index; ordinal 0 leaves it unchanged.
        for (state in states) {
            val next = index + 1
            // An ordinal above 2 throws, so the entries after it are not processed.
            when (state.ordinal) {
                0 -> {}
                // index is the entry's position in states.
                1 -> n1_2.c(tracker, connection, index)
                2 -> n1_2.d(tracker, connection, index)
                else -> throw NoWhenBranchMatchedException()
            }
            index = next
        }
    }
}
