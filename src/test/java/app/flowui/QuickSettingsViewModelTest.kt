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
import app.devicesettings2.SettingsApplier
import app.devicesettings2.SettingsUseCase
import app.devicesettings2.headsetInDeviceList
import app.devicesettings2.noiseRules
import app.devicesettings2.rulesCacheHolding
import app.factory.ConfigHolder
import app.image.LocalizedStrings
import app.navigation2.NavigationViewModel
import app.ota.UpdateMapper
import app.settings2.DeviceLocale
import app.settings2.ResourceHolder
import app.settings2.SettingsTranslator
import app.support.LocaleTags
import app.util.AssetReader
import categories.RetrofitClient
import com.google.gson.Gson
import com.jalbebex.miriza.polydevicequicksettings.storage.db.QuickSettingsDb
import com.jalbebex.miriza.ui.screens.settings.settingsui.SettingsUiCategoryDto
import com.jalbebex.miriza.ui.screens.settings.settingsui.SettingsUiCategoryDto.SettingsUiSettingDto
import device.mapper.DeviceInfoMapper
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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import quicksettings.QuickSetting
import settings.SettingsUiLoader
import tj.QuickSettingsRepository

/**
 * Issue 10: the quick settings selection of a connected headset offers the stored choice among the
 * settings screen's categories of its settings, and its save stores the choice turned on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuickSettingsViewModelTest {

    @Test
    fun theStoredCategoryIsOfferedAndSaved() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val logger = LogDispatcher(emptySet())
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val headset = headsetInDeviceList("00:11:22:33:44:A9", mapOf(0x0810 to 1.toByte(), 0x0811 to 0.toByte()))
        val rulesCache = rulesCacheHolding(headset.jsonLoader, noiseRules)
        val executors = DeviceExecutorManager(logger, headset.client, ConfigHolder(headset.jsonLoader), rulesCache,
            Dispatchers.Default, headset.deviceList, SettingsApplier(rulesCache))
        val definitions = DeviceSettingsLoader(rulesCache, DeviceInfoMapper(4), UpdateMapper(logger, 1), logger)
        val useCase = SettingsUseCase(executors, DeviceSettingsManifest(definitions), headset.deviceList, definitions)
        // The shipped settings UI structure lists no categories; here each setting has its own.
        val uiLoader = SettingsUiLoader(AssetJsonLoader(AssetReader(app), Gson()), Dispatchers.IO)
        uiLoader.loadSettingsStructure()
        SettingsUiLoader::class.java.getDeclaredField("settingsUiStructure").apply { isAccessible = true }.set(uiLoader, listOf(
            SettingsUiCategoryDto("General", true, listOf(SettingsUiSettingDto("0x0810", "dropdown"))),
            SettingsUiCategoryDto("Sound", true, listOf(SettingsUiSettingDto("0x0811", "radioButtons")))))
        val strings = LocalizedStrings(app)
        val translator = SettingsTranslator(logger, AssetReader(app), Dispatchers.IO, LocaleTags, DeviceLocale())
        val categories = RetrofitClient(uiLoader, SettingItemMapper(strings, translator, definitions), translator, ResourceHolder(strings))
        val db = Room.inMemoryDatabaseBuilder(app, QuickSettingsDb::class.java).build()
        val repository = QuickSettingsRepository(db.quickSettingsDao())
        repository.saveQuickSettings(headset.deviceId, arrayListOf(QuickSetting(headset.deviceId, "Sound")))

        val viewModel = QuickSettingsViewModel(logger, NavigationViewModel(Dispatchers.IO), categories, useCase, repository, scope,
            Dispatchers.Default, headset.deviceList, SavedStateHandle(mapOf("ARG_DEVICE_UUID" to headset.deviceId.uuid)))
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        val end = System.currentTimeMillis() + 30_000
        // The shown items follow the stored selection a moment after they first show.
        while (viewModel.uiState.value.none { it.checked } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("Sound" to true), viewModel.uiState.value.map { it.categoryId to it.checked })

        viewModel.checked.value = true
        viewModel.saveQuickSettings()
        withTimeout(10_000) { while (!repository.getQuickSettingValue(headset.deviceId)) delay(20) }
        assertEquals(listOf("Sound"), repository.observeQuickSettings(headset.deviceId).first())
        assertTrue(repository.isQuickSettingEnabled(headset.deviceId))
        viewModel.viewModelScope.cancel()
        scope.cancel()
        headset.client.stopWork()
        headset.db.close()
        db.close()
    }
}
