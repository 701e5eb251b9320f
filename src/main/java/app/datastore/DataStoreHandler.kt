/*
 * Supplies both callbacks of PreferencesStore's DataStore, chosen by kind. Kind 0 logs a
 * corruption and replaces the data with empty preferences. Any other kind migrates the
 * SharedPreferences file that has the store's name.
 */
package app.datastore

import android.content.Context
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.emptyPreferences

class DataStoreHandler(val kind: Int, val owner: PreferencesStore) : (Any?) -> Any {
    override fun invoke(argument: Any?): Any = when (kind) {
        0 -> {
            val exception = argument as CorruptionException
            Log.w(
                PreferencesStore::class.simpleName,
                "CorruptionException in ${owner.name} DataStore running in process ${Process.myPid()}",
                exception,
            )
            // Returning empty preferences lets ReplaceFileCorruptionHandler overwrite the corrupt
            // file, so reads go on instead of failing.
            emptyPreferences()
        }
        else -> listOf(SharedPreferencesMigration(argument as Context, owner.name))
    }
}
