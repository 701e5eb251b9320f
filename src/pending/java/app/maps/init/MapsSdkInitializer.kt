/*
 * Starts the Maps SDK with the latest renderer and tracks progress in a shared state flow:
 * UNINITIALIZED, then INITIALIZING, then INITIALIZED or FAILURE. The SDK call runs on
 * Dispatchers.Default; its callback sets INITIALIZED and logs the version and renderer, while a
 * thrown exception sets FAILURE.
 */
package app.maps.init

import android.content.Context
import android.util.Log
import com.google.android.gms.maps.MapsInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

object MapsSdkInitializer {
    val _initState: MutableStateFlow<SessionState> =
        MutableStateFlow(SessionState.UNINITIALIZED)
    val initState: MutableStateFlow<SessionState> = _initState

    val initializer: Mutex = Mutex()

    const val SDK_VERSION = "gmp_git_androidmapscompose_v6.11.0"

    suspend fun initialize(context: Context) {
        if (initState.value != SessionState.UNINITIALIZED) return

        initializer.lock()
        try {
            // Rechecked under the lock because two callers can both pass the first check; only the
            // first to lock moves the state on, so the SDK call starts once.
            if (initState.value != SessionState.UNINITIALIZED) return
            _initState.value = SessionState.INITIALIZING
        } finally {
            initializer.unlock(null)
        }

        try {
            withContext(Dispatchers.Default) {
                MapsInitializer.initialize(context, MapsInitializer.Renderer.LATEST) {
                    _initState.value = SessionState.INITIALIZED

                    Log.w(
                        "MapsSdkInitializer",
                        "Google Maps Sdk version: $SDK_VERSION Renderer: ${it.name}",
                    )
                }
            }
        } catch (e: Exception) {
            _initState.value = SessionState.FAILURE
        }
    }
}
