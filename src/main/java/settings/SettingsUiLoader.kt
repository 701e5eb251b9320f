/*
 * Loads the settings screen structure from a JSON asset once, starting at construction in its own
 * coroutine scope on the given dispatcher, and hands out the resulting list through a suspend
 * call.
 */
package settings

import app.assets.AssetJsonLoader
import com.jalbebex.miriza.ui.screens.settings.settingsui.SettingsUiCategoryDto as SettingsContainer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SettingsUiLoader(
    private val jsonHelper: AssetJsonLoader,
    dispatcher: CoroutineDispatcher
) {

    private lateinit var settingsUiStructure: List<SettingsContainer>

    private val loadJob : Job? = CoroutineScope(SupervisorJob()).launch(dispatcher) {
        settingsUiStructure = (jsonHelper.loadJson("settings/settingsUI.json", Array<SettingsContainer>::class.java) as Array<SettingsContainer>).toList()
    }

    suspend fun loadSettingsStructure(): List<SettingsContainer> {
        // Waiting on the job makes sure the lateinit list has been assigned before it is read.
        loadJob?.join()
        return settingsUiStructure
    }
}
