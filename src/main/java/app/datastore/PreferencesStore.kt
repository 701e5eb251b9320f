/*
 * Wraps a Preferences DataStore built by preferencesDataStore, with DataStoreHandler as its
 * corruption handler and its migration producer. dataStore is assigned in init, so it is ready
 * once the constructor returns. readPreferences then blocks the calling thread until the first
 * emission arrives or a read fails.
 */
package app.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Holds a Preferences [DataStore] stored under [name].
 */
class PreferencesStore(context: Context, val name: String) {
    val dataStore: DataStore<Preferences>

    init {
        // The casts are unchecked under erasure and work because DataStoreHandler.invoke takes any
        // argument. The handlers receive this before init ends, but they only read name, which is
        // already set.
        val delegates = preferencesDataStore(
            name,
            corruptionHandler = ReplaceFileCorruptionHandler(
                DataStoreHandler(0, this) as (CorruptionException) -> Preferences,
            ),
            produceMigrations = DataStoreHandler(1, this) as (Context) -> List<DataMigration<Preferences>>,
        )

        dataStore = delegates.getValue(context, ::dataStore)
    }

    /**
     * Reads the underlying [DataStore]'s contents and passes them to [block].
     *
     * @param block a function that will receive the underlying [DataStore]'s contents
     */
    fun readPreferences(block: (Preferences) -> Unit) {
        runBlocking(EmptyCoroutineContext) {
            // first() takes only the current snapshot and then stops collecting.
            val preferences = dataStore.data
                .catch {
                    // A read error is logged and replaced by empty preferences, so block still
                    // runs and sees no keys.
                    Log.e("PreferencesStorage", "Error reading settings", it)
                    emit(emptyPreferences())
                }.first()

            block.invoke(preferences)
            preferences
        }
    }

    val localState = ThreadLocal<Any?>()
}
