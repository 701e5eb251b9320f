/*
 * Emits one empty Preferences instance to the collector it extends, suspending until the collector
 * accepts it.
 */
package app.device.flow

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesFactory
import kotlinx.coroutines.flow.FlowCollector

class EmptyPrefsCatchContinuation {
    suspend fun FlowCollector<Preferences>.emitEmpty() {
        val empty = PreferencesFactory.createEmpty()

        emit(empty)
    }

}
