/*
 * Suspending callback: kind 0 calls f on the tracker's c, and any other kind calls the tracker's
 * a.
 */
package androidx.room

import kotlinx.coroutines.CoroutineScope

class k_2(val tracker: l_2, val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> tracker.c.f()
            else -> tracker.a()
        }
    }
}
