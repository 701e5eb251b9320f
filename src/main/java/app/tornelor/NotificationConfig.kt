package app.tornelor

import app.device.flow.PrefsRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the preference store and dispatcher used to assign notification ids.
 */
class NotificationConfig(
    val preference: PrefsRepository,
    val coroutineContext: CoroutineDispatcher
) {
    companion object {
        /**
         * Inclusive on both ends: 101 ids from 2100 to 2200.
         */
        val validBatteryRange: IntRange = 2100..2200
    }
}
