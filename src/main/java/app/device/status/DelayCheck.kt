package app.device.status

import kotlinx.coroutines.delay

class DelayCheck(private val kind: Int, private val step: Int) {
    // Kind 0 waits three seconds; any other kind reports whether the step is positive.
    suspend fun run(): Any =
        when (kind) {
            // This branch returns Unit, which is why run is typed Any.
            0 -> delay(3000L)
            else -> step > 0
        }
}
