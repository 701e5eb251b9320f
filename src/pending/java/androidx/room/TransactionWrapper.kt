/*
 * Suspending wrapper that runs block. Kind 0 first needs a z0_2.q element in the receiver scope's
 * context and otherwise throws IllegalStateException.
 */
package androidx.room

import kotlinx.coroutines.CoroutineScope

class n0_2(val kind: Int, val block: suspend () -> Any?) : suspend (Any?) -> Any? {

    /**
     * Sets kind to 0, so the context check applies.
     */
    constructor(block: suspend () -> Any?) : this(0, block)

    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                // The block may only run inside an already started transaction.
                if ((receiver as CoroutineScope).coroutineContext[z0_2.q] == null) {
                    throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
                }
                block()
            }
            // Runs block without looking at the receiver.
            1 -> block()
            else -> block()
        }
    }
}
