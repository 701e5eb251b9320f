/*
 * Turns the process Lifecycle into a stream of lifecycle events and a foreground flag. The init
 * block launches a coroutine on the main dispatcher that registers an observer on the process
 * lifecycle. Each callback re-emits its event in its own coroutine and updates the flag. The flag
 * starts from the lifecycle state or, if that is below RESUMED, from the ActivityManager's
 * foreground processes. That ActivityManager check is also used on create and start.
 */
package com.jalbebex.miriza.core.ui.lifecycle

import android.app.ActivityManager
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Observes the process lifecycle, re-emits its events and tracks whether
 * the application is in the foreground.
 */
class ProcessLifecycleObserver(
    private val context: Context,
    private val processLifecycle: Lifecycle,
    private val mainDispatcher: CoroutineDispatcher
) {

    /**
     * With no replay or buffer, events emitted while nothing collects are dropped, and emit
     * suspends until every current collector takes the event.
     */
    private val _events = MutableSharedFlow<Lifecycle.Event>()
    val events: SharedFlow<Lifecycle.Event> = _events

    private val _foreground = MutableStateFlow(isResumed())
    val foreground: StateFlow<Boolean> = _foreground

    /**
     * SupervisorJob keeps one failed emit coroutine from cancelling the scope and the later emits.
     */
    private val scope = CoroutineScope(SupervisorJob() + mainDispatcher)

    private suspend fun observeAppLifecycle() = withContext(mainDispatcher) {
        val observer = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // On create and start the flag is read from ActivityManager instead of being set
                // outright.
                _foreground.update { isAppInForeground() }
                emitEvent(Lifecycle.Event.ON_CREATE)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                emitEvent(Lifecycle.Event.ON_DESTROY)
                _foreground.update { false }
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                emitEvent(Lifecycle.Event.ON_RESUME)
                _foreground.update { true }
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                emitEvent(Lifecycle.Event.ON_PAUSE)
                _foreground.update { false }
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                _foreground.update { isAppInForeground() }
                emitEvent(Lifecycle.Event.ON_START)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                emitEvent(Lifecycle.Event.ON_STOP)
                _foreground.update { false }
            }
        }
        // A newly added observer is driven through the events up to the current state, so earlier
        // transitions are replayed to it.
        processLifecycle.addObserver(observer)
    }

    private fun emitEvent(event: Lifecycle.Event) {
        // Launching keeps lifecycle callbacks from suspending on slow collectors.
        scope.launch { _events.emit(event) }
    }

    /**
     * For example, in STARTED isAtLeast(RESUMED) is false, so the result comes from the
     * ActivityManager query.
     */
    private fun isResumed() = processLifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) || run {
        isAppInForeground()
    }

    /**
     * Check, whether application process in foreground mode.
     * @return true, if application is on foreground, false otherwise.
     */
    fun isAppInForeground(): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list is treated as empty, giving false.
        val runningProcesses = (activityManager.runningAppProcesses ?: emptyList())
            .filter { it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }
        val packages = mutableListOf<String>()
        // Each process can host several packages, so all package lists are flattened before the
        // lookup.
        runningProcesses.forEach { packages.addAll(it.pkgList) }
        return packages.contains(context.packageName)
    }

    init {
        scope.launch(mainDispatcher) { observeAppLifecycle() }
    }
}
