package app.network2

import app.device.flow.PrefsWriteContinuation
import app.dispatch2.PrefsBlock
import coroutines.CoroutineUtils

class PreferenceSyncJob(
    val owner: PreferenceRepository,
    val variant: Int,
) {
    suspend fun run() {
        val pref = owner.preference

        // Each variant runs its preference block on the preference dispatcher.
        when (variant) {
            // Variant 0 uses PrefsBlock; 1 uses the code-2 continuation, and every other value
            // falls through to code 3.
            0 -> CoroutineUtils.withContext(pref.dispatcher, PrefsBlock(1, pref, null, true))
            1 -> CoroutineUtils.withContext(pref.dispatcher, PrefsWriteContinuation(pref, null, 2))
            else -> CoroutineUtils.withContext(pref.dispatcher, PrefsWriteContinuation(pref, null, 3))
        }
    }
}
