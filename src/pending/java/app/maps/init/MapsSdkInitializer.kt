package app.maps.init

import android.content.Context
import android.util.Log
import com.google.android.gms.maps.MapsInitializer
import coroutines.CoroutineUtils
import scheduling.DefaultDispatcherHolder
import state.ComposerUtils
import state.StateFlowHolder
import kotlinx.coroutines.sync.Mutex
import sync.MutexFactory

object MapsSdkInitializer {
    val _initState: StateFlowHolder<SessionState> =
        ComposerUtils.createState(SessionState.UNINITIALIZED)
    val initState: StateFlowHolder<SessionState> = _initState

    val initializer: Mutex = MutexFactory.create()

    const val SDK_VERSION = "gmp_git_androidmapscompose_v6.11.0"

    suspend fun initialize(context: Context) {
        // Quick check without the lock; once a caller has claimed initialization, later calls
        // return here.
        if (initState.value != SessionState.UNINITIALIZED) return

        initializer.lock()
        try {
            // Checked again under the lock so only one caller moves the state to INITIALIZING and
            // goes on.
            if (initState.value != SessionState.UNINITIALIZED) return
            _initState.value = SessionState.INITIALIZING
        } finally {
            // The lock is released before the SDK call, so concurrent callers see INITIALIZING and
            // return instead of waiting.
            initializer.unlock(null)
        }

        try {
            CoroutineUtils.withContext(DefaultDispatcherHolder.instance) {
                MapsInitializer.initialize(context, MapsInitializer.Renderer.LATEST) {
                    _initState.value = SessionState.INITIALIZED

                    Log.w(
                        "MapsSdkInitializer",
                        "Google Maps Sdk version: $SDK_VERSION Renderer: ${it.name}",
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception leaves FAILURE; since that is not UNINITIALIZED, later calls return
            // without retrying.
            _initState.value = SessionState.FAILURE
        }
    }
}
