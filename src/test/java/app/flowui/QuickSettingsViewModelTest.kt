/*
 * Runs the quick settings selection route of a simulated headset under Robolectric and Compose. It
 * builds the settings pipeline from the shipped assets and seeds an in-memory Room store with
 * three categories. It then checks the toggles, the limit route opened by a fourth pick, and the
 * stored result after a swap and save. The static ViewModelHostActivity.viewModels map is the only
 * link between the test and the graph's view model. Navigation requests come out of the
 * navigator's channel and are applied by the test itself.
 */
package app.flowui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.assets.AssetJsonLoader
import app.devicesettings2.DeviceExecutorManager
import app.devicesettings2.DeviceSettingsLoader
import app.devicesettings2.DeviceSettingsManifest
import app.devicesettings2.RulesCache
import app.devicesettings2.SettingsApplier
import app.devicesettings2.SettingsUseCase
import app.devicesettings2.headsetInDeviceList
import app.factory.ConfigHolder
import app.ota.UpdateMapper
import device.mapper.DeviceInfoMapper
import app.image.LocalizedStrings
import app.navigation2.NavigationViewModel
import app.settings2.DeviceLocale
import app.settings2.ResourceHolder
import app.settings2.SettingsTranslator
import app.support.LocaleTags
import app.util.AssetReader
import categories.RetrofitClient
import com.google.gson.Gson
import com.jalbebex.miriza.polydevicequicksettings.storage.db.QuickSettingsDb
import devicesettings.mapping.SettingItemMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.After
import org.junit.Rule
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.navigation2.NavRequest
import com.jalbebex.miriza.R
import main.ViewModelHostActivity
import main.openMainGraph
import javax.inject.Provider
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import quicksettings.QuickSetting
import settings.SettingsUiLoader
import tj.QuickSettingsRepository

/**
 * The quick settings selection route of a connected headset offers the settings screen's
 * categories of its settings (but the software one) with the stored ones checked; a fourth pick
 * opens the limit dialog, and the save stores the changed choice. The shipped categories
 * offer more than the limit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuickSettingsViewModelTest {
    /**
     * An empty rule launches no activity of its own; openMainGraph brings up the screen and
     * returns the nav controller the test drives.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The provider map lives on ViewModelHostActivity, not on the test instance, so without this
     * clear a provider capturing this test's headset and scope would serve the next test.
     */
    @After
    fun clearTheViewModels() = ViewModelHostActivity.viewModels.clear()

    @Test
    fun theStoredCategoriesAreCheckedAFourthOpensTheLimitAndTheChoiceIsSaved() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val logger = LogDispatcher(emptySet())
        // SupervisorJob keeps one failing child from cancelling the view model's other work on
        // this scope; the scope is cancelled by hand at the end.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // The headset's secure Bluetooth is on and its sidetone medium.
        val headset = headsetInDeviceList("00:11:22:33:44:A9", mapOf(0x0410 to 1.toByte()), mapOf(0x0421 to byteArrayOf(1)))
        // The shipped settings definitions and settings UI structure.
        val rulesCache = RulesCache(headset.jsonLoader, logger, Dispatchers.IO)
        val definitions = DeviceSettingsLoader(rulesCache, DeviceInfoMapper(4), UpdateMapper(logger, 1), logger)
        // The same RulesCache instance feeds both the definitions loader and the executors, so
        // both read the rules loaded once from the headset's JSON loader.
        val executors = DeviceExecutorManager(logger, headset.client, ConfigHolder(headset.jsonLoader), rulesCache,
            Dispatchers.Default, headset.deviceList, SettingsApplier(rulesCache))
        val useCase = SettingsUseCase(executors, DeviceSettingsManifest(definitions), headset.deviceList, definitions)
        val uiLoader = SettingsUiLoader(AssetJsonLoader(AssetReader(app), Gson()), Dispatchers.IO)
        val strings = LocalizedStrings(app)
        val translator = SettingsTranslator(logger, AssetReader(app), Dispatchers.IO, LocaleTags, DeviceLocale())
        val categories = RetrofitClient(uiLoader, SettingItemMapper(strings, translator, definitions), translator, ResourceHolder(strings))
        // In-memory database: the stored quick settings exist only until db.close() at the end.
        val db = Room.inMemoryDatabaseBuilder(app, QuickSettingsDb::class.java).build()
        val repository = QuickSettingsRepository(db.quickSettingsDao())
        // Three stored categories fill the selection, which is why the later pick of Sound routes
        // to the limit screen instead of toggling.
        repository.saveQuickSettings(headset.deviceId, arrayListOf("Language", "Wireless", "ResetHeadset").mapTo(ArrayList()) { QuickSetting(headset.deviceId, it) })

        val navigator = NavigationViewModel(Dispatchers.IO)
        val args = mapOf("ARG_DEVICE_UUID" to headset.deviceId.uuid)
        // Assigned only when the graph first asks the provider for the view model, so it must not
        // be read before the waits below have seen the screen.
        lateinit var viewModel: QuickSettingsViewModel
        ViewModelHostActivity.viewModels[QuickSettingsViewModel::class.java] = Provider {
            QuickSettingsViewModel(logger, navigator, categories, useCase, repository, scope, Dispatchers.Default, headset.deviceList, SavedStateHandle(args)).also { viewModel = it }
        }
        val navController = openMainGraph(compose, navigator, "quickSettingsSelection", args)
        // The first wait allows for loading the assets and translations on IO. The second is
        // separate because a rendered row does not prove its checked state from the store has
        // arrived.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Sound").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Reset headset") and isOn()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Language") and isToggleable()).assertIsOn()
        compose.onNode(hasText("Wireless") and isToggleable()).assertIsOn()
        compose.onNode(hasText("Sound") and isToggleable()).assertIsOff()
        // The software category is no quick setting.
        assertEquals(listOf("Language", "Wireless", "Sound", "ResetHeadset"), viewModel.uiState.value.map { it.categoryId })

        // With three on, this tap emits a route on navEvents instead of toggling. No activity
        // collects that channel here, so the test navigates to it itself.
        compose.onNodeWithText("Sound").performClick()
        // MainActivity hands the navigator's request to the graph.
        val request = withTimeout(5_000) { navigator.navEvents.receive() } as NavRequest.Route
        compose.runOnUiThread { navController.navigate(request.route) }
        compose.onNodeWithText(app.getString(R.string.quick_settings_limit_info)).assertExists()
        // Popping returns to the selection screen with the choice unchanged.
        compose.runOnUiThread { navController.popBackStack() }

        // Unchecking Language first frees a slot; tapping Sound before it would hit the limit
        // route again.
        compose.onNodeWithText("Language").performClick()
        compose.onNodeWithText("Sound").performClick()
        compose.onNodeWithText(app.getString(R.string.save)).performClick()
        // The save writes asynchronously, so the store is polled until it holds three entries
        // including Sound, not just any three.
        withTimeout(10_000) { while (repository.observeQuickSettings(headset.deviceId).first().size != 3 || "Sound" !in repository.observeQuickSettings(headset.deviceId).first()) delay(20) }
        // The two kept categories stay in their stored order and the new pick comes last.
        assertEquals(listOf("Wireless", "ResetHeadset", "Sound"), repository.observeQuickSettings(headset.deviceId).first())
        // A completed save also asks the navigator to go back.
        assertEquals(NavRequest.Back, withTimeout(5_000) { navigator.navEvents.receive() })
        // The scope is cancelled before the client stops and the databases close, so its jobs
        // cannot touch closed resources.
        scope.cancel()
        headset.client.stopWork()
        headset.db.close()
        db.close()
    }
}
