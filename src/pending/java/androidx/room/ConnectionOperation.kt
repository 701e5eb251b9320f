/*
 * Suspending function object that picks one of seven operations by kind and casts source and
 * target to the types that branch needs. A kind whose source or target has the wrong type fails
 * with ClassCastException. Kinds 2 and 3 return the value they read or await, and every other
 * branch returns Unit.
 */
package androidx.room

import androidx.datastore.preferences.core.PreferencesKeys
import awaiting.FlowAwait
import com.jalbebex.miriza.cloud.data.ReleaseNotes
import core.SettingsController
import device.Device
import features.FeatureToggles
import flows.FlowTransforms
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import notes.NotesContent
import notes.NotesFailure
import releasenotes.ReleaseNotesViewModel
import screens.SettingsScreenModel
import settings.SettingsRepository
import toggle.ToggleRepository
import toggle.ToggleUpdate

class l0_2(
    val source: Any?,
    val target: Any?,
    val flag: Boolean,
    val kind: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Takes flag before target but fills the same fields, so both constructors build the same
     * object.
     */
    constructor(source: Any?, flag: Boolean, target: Any?, kind: Int) : this(source, target, flag, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val database = source as m0_2
                val tables = target as Array<String>
                // Passes false together with a k0_2 built from the database, flag and tables to f0
                // on the connection manager's f.
                database.connectionManager.f.f0(false, k0_2(database, flag, tables, null, 0))
                Unit
            }
            1 -> {
                (source as ToggleRepository).updates.submit(ToggleUpdate(target as String, flag))
                Unit
            }
            2 -> {
                // Unencrypted entries are stored under a suffixed key.
                val key = (source as Device).id + if (!flag) "-unencrypted" else ""
                (target as SettingsRepository).store.read(key)
            }
            // Observes the device's settings using flag, passes the flow through the controller
            // mapper and transform, and returns the awaited result.
            3 -> {
                val device = target as Device
                val controller = source as SettingsController
                val settingsFlow = (controller.repository as SettingsRepository).observe(device, flag)
                val mapper = h0.k_2(11, controller, device)
                val transform = ai.b_2(mapper, 25)
                val flow = FlowTransforms.prepare(fp.c_2(settingsFlow, transform, 0))
                FlowAwait.awaitResult(flow)
            }
            4 -> {
                val store = (source as SettingsScreenModel).preferences.dataStore
                // The key name comes from target, and flag is stored as its boolean value.
                store.put(PreferencesKeys.booleanKey(target as String), flag)
                Unit
            }
            5 -> {
                val key = target as String
                val toggles = source as FeatureToggles
                // The preferences are updated for the key before the cache gets the flag value.
                toggles.preferences.update(key)
                toggles.cache.put(key, flag)
                Unit
            }
            else -> {
                val model = source as ReleaseNotesViewModel
                // State is set with true and no notes before the request. It is then replaced with
                // false and the notes on success, or with NotesFailure on failure. Any kind
                // outside 0 to 5, such as 6 or -1, ends up here.
                model.state.update { NotesContent(true, null) }
                model.service.getReleaseNotes(target as Device, flag).fold(
                    onSuccess = { notes: ReleaseNotes -> model.state.update { NotesContent(false, notes) } },
                    onFailure = { model.state.update { NotesFailure } }
                )
                Unit
            }
        }
    }
}
