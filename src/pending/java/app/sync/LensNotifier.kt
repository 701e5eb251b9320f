package app.sync

import tornelor.TorneLorManager
import lifecycle.ProcessLifecycleObserver
import notifiers.SubNotifierSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher as q_2
import kotlinx.coroutines.CoroutineScope as d_2

/**
 * Holds the lens notification dependencies and a coroutine scope
 * created from the default dispatcher.
 */
class LensNotifier(
    torneLorManager: TorneLorManager,
    val processLifecycleObserver: ProcessLifecycleObserver,
    subNotifiers: SubNotifierSet,
    defaultDispatcher: q_2,
) {
    val lensService: TorneLorManager = torneLorManager

    /**
     * Keeps the set that was passed in, typed with Any? elements.
     */
    val subNotifierList: Set<Any?> = subNotifiers

    /**
     * Coroutine scope created from the default dispatcher.
     */
    val coroutineScope: d_2 = CoroutineScope(defaultDispatcher)

    /**
     * Every new instance starts disabled.
     */
    var enabled = false
}
