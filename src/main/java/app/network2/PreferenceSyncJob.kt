package app.network2

import app.device.flow.PrefsRepository
import app.device.flow.PrefsWriteContinuation
import kotlinx.coroutines.withContext

class PreferenceSyncJob(
    val owner: PreferenceRepository,
    val variant: Int,
) {
    suspend fun run() {
        val pref = owner.preference

        // Each variant runs its preference block on the preference dispatcher.
        when (variant) {
            // Variant 0 marks the product-improvement dialog as shown; 1 uses the code-2
            // continuation, and every other value falls through to code 3.
            0 -> withContext(pref.dispatcher) { pref.putValue(PrefsRepository.SHOW_POLY_SUPPORT_DIALOG_KEY, true) }
            1 -> withContext(pref.dispatcher) { PrefsWriteContinuation(pref, 2).invokeSuspend() }
            else -> withContext(pref.dispatcher) { PrefsWriteContinuation(pref, 3).invokeSuspend() }
        }
    }
}
