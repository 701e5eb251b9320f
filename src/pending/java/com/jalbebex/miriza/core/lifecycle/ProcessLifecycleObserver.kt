/*
 * Republishes the process lifecycle as a stream of events and a foreground flag. Construction
 * seeds the flag, then launches a coroutine that registers one observer. Each callback sets the
 * flag and emits its event from its own coroutine.
 */
package com.jalbebex.miriza.core.lifecycle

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

class ProcessLifecycleObserver(
    private val context: Context,
    private val processLifecycle: Lifecycle,
    private val mainDispatcher: CoroutineDispatcher,
) {

    /**
     * Without replay or buffer, events emitted while nobody collects are lost.
     */
    private val _events = MutableSharedFlow<Lifecycle.Event>()
    val events: SharedFlow<Lifecycle.Event> = _events

    /**
     * Seeded at construction, before the observer is registered, from lifecycle state or the
     * ActivityManager query.
     */
    private val _foreground = MutableStateFlow(isResumed())
    val foreground: StateFlow<Boolean> = _foreground

    private val scope = CoroutineScope(SupervisorJob() + mainDispatcher)

    /**
     * Must stay below scope, which would still be null when launch runs.
     */
    init {
        scope.launch(mainDispatcher) { observeAppLifecycle() }
    }

    /**
     * Callbacks cannot suspend, hence a coroutine per emit.
     */
    private fun emitEvent(event: Lifecycle.Event) {
        scope.launch {
            _events.emit(event)
        }
    }

    /**
     * The main dispatcher keeps addObserver on the main thread. A new observer is driven to the
     * current state, so an already resumed process gets onCreate, onStart and onResume at once.
     */
    private suspend fun observeAppLifecycle() = withContext(mainDispatcher) {
        processLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Created or started does not mean resumed, so the flag is taken from the
                // foreground-process query.
                _foreground.value = isAppInForeground()
                emitEvent(Lifecycle.Event.ON_CREATE)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                _foreground.value = isAppInForeground()
                emitEvent(Lifecycle.Event.ON_START)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)

                emitEvent(Lifecycle.Event.ON_RESUME)
                _foreground.value = true
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)

                emitEvent(Lifecycle.Event.ON_PAUSE)
                _foreground.value = false
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)

                emitEvent(Lifecycle.Event.ON_STOP)
                _foreground.value = false
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)

                emitEvent(Lifecycle.Event.ON_DESTROY)
                _foreground.value = false
            }
        })
    }

    private fun isResumed(): Boolean {
        return processLifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) || isAppInForeground()
    }

    /**
     * Returns true only if a process reported at IMPORTANCE_FOREGROUND lists this package. A null
     * process list counts as empty and gives false.
     */
    fun isAppInForeground(): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses ?: emptyList()
        val myProcess = appProcesses
            .filter { it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }
        val myPackage = myProcess.map { it.pkgList }.flatten()
        return context.packageName in myPackage
    }
}
