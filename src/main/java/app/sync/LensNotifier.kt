package app.sync

import app.tornelor.LensNotifier as TorneLorManager
import com.jalbebex.miriza.core.ui.lifecycle.ProcessLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the lens notification dependencies and a coroutine scope
 * created from the default dispatcher.
 */
class LensNotifier(
    torneLorManager: TorneLorManager,
    val processLifecycleObserver: ProcessLifecycleObserver,
    subNotifiers: Set<Any?>,
    defaultDispatcher: CoroutineDispatcher,
) {
    val lensService: TorneLorManager = torneLorManager

    /**
     * Keeps the set that was passed in, typed with Any? elements.
     */
    val subNotifierList: Set<Any?> = subNotifiers

    /**
     * Coroutine scope created from the default dispatcher.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(defaultDispatcher)

    /**
     * Every new instance starts disabled.
     */
    var enabled = false

    /**
     * Started once with the notifiers: the shown notifications are cleared whenever the app comes
     * to the foreground.
     */
    suspend fun clearNotificationsInForeground() {
        processLifecycleObserver.foreground.collect { isAppVisible ->
            if (isAppVisible) lensService.cancelAll()
        }
    }
}
