/*
 * Builds SettingsViewModel from real collaborators over a connected headset with values given for
 * two settings. It forces a one-category UI structure, then waits for the view model to publish
 * its categories. The headset is built first because the settings executors, policy manager, DFU
 * controller, device registry and command client all take its device list, db or client. The
 * assertions expect the General category's dropdown 0x0810 to read "on" and its radio buttons
 * 0x0811 to read "off". Teardown cancels both scopes, stops the client and closes the db.
 */
package app.screens

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEventLogger
import app.analytics.DataSharingConsentStore
import app.auth.AuthStateProvider
import app.cloud.ConnectionStore
import app.cloud.repository.CloudApiClient
import app.cloud.repository.CloudRepository
import app.config.SettingPolicyEntries
import app.device.flow.PrefsRepository
import app.devicesettings2.PolicyManager
import app.devicesettings2.headsetInDeviceList
import app.devicesettings2.dfuControllerOver
import app.devicesettings2.iotClientOf
import app.devicesettings2.noiseRules
import app.devicesettings2.settingsOver
import app.image.LocalizedStrings
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import app.persistence2.PolicyRepository
import app.settings2.DeviceLocale
import app.settings2.ResourceHolder
import app.settings2.SettingsTranslator
import app.support.LocaleTags
import app.util.AssetReader
import categories.RetrofitClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.jalbebex.miriza.cloud.client.ServerInstance
import com.jalbebex.miriza.domain.dfu.CanProceedWithDfuUseCase
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import com.jalbebex.miriza.provider.PhoneBatteryStatusProvider
import com.jalbebex.miriza.ui.screens.settings.settingsui.SettingsUiCategoryDto
import com.jalbebex.miriza.ui.screens.settings.settingsui.SettingsUiCategoryDto.SettingsUiSettingDto
import app.assets.AssetJsonLoader
import device.TimeClock
import devicelist.DeviceRegistry
import devicesettings.mapping.SettingItemMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import settings.SettingsUiLoader
import settingsitems.Dropdown
import settingsitems.RadioButtons
import snackbar.SnackbarManager

/**
 * The device settings screen's view model, opened on a connected headset, lists the
 * headset's settings by category, each row with the value read from the headset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SettingsViewModelTest {

    @Test
    fun theScreenListsAConnectedHeadsetsSettingsByCategory() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val logger = LogDispatcher(emptySet())
        // SupervisorJob keeps one failing child from cancelling the rest. The scope is cancelled
        // by hand at the end.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // runBlocking is needed because headsetInDeviceList suspends. The map gives the headset's
        // values for two setting ids.
        val headset = runBlocking { headsetInDeviceList("00:11:22:33:44:FF", mapOf(0x0410 to 1.toByte(), 0x041A to 0.toByte())) }
        // settingsOver yields the executors, setting definitions and use case, which
        // PolicyManager, SettingItemMapper, the command client and the view model then share.
        val (executors, definitions, useCase) = settingsOver(headset, noiseRules)
        val connection = ConnectionStore(app, logger)
        val auth = AuthStateProvider(scope)
        val policies = PolicyManager(logger, headset.deviceList, PolicyRepository(logger, headset.db.settingsDao()),
            CloudRepository(logger, ServerInstance.DEV, CloudApiClient(auth), SettingPolicyEntries()), iotClientOf(app, scope), auth,
            connection, executors, Dispatchers.Default)
        val analytics = AnalyticsEventLogger(FirebaseAnalytics.getInstance(app), MutableStateFlow(CloudEnvironment.PRODUCTION), logger,
            DataSharingConsentStore(PreferenceRepository(PrefsRepository(app, Dispatchers.IO, scope), Dispatchers.IO, scope), scope), scope)
        val dfu = dfuControllerOver(headset, analytics, connection, scope)
        // The shipped settings UI structure lists no categories; the screen's General category here lists both settings.
        val uiLoader = SettingsUiLoader(AssetJsonLoader(AssetReader(app), Gson()), Dispatchers.IO)
        // The structure is loaded first, so the reflective write below replaces what loading set.
        runBlocking { uiLoader.loadSettingsStructure() }
        // settingsUiStructure is private, so it is written through reflection. The field name must
        // match the class's field, or getDeclaredField throws NoSuchFieldException.
        SettingsUiLoader::class.java.getDeclaredField("settingsUiStructure").apply { isAccessible = true }.set(uiLoader,
            listOf(SettingsUiCategoryDto("General", true, listOf(SettingsUiSettingDto("0x0810", "dropdown"), SettingsUiSettingDto("0x0811", "radioButtons")))))
        val strings = LocalizedStrings(app)
        val translator = SettingsTranslator(logger, AssetReader(app), Dispatchers.IO, LocaleTags, DeviceLocale())
        // This RetrofitClient, from categories, gets the UI loader, item mapper and translator.
        // The one on the next line, from the client package, wraps the use case, scope, device
        // list and analytics.
        val categories = RetrofitClient(uiLoader, SettingItemMapper(strings, translator, definitions), translator, ResourceHolder(strings))
        val commands = client.RetrofitClient(useCase, scope, headset.deviceList, analytics)

        // commands fills two parameters, and TimeClock is built twice with different arguments.
        // The SavedStateHandle carries the headset's uuid and "false" for expanding the software
        // update.
        val viewModel = SettingsViewModel(logger, CanProceedWithDfuUseCase(PhoneBatteryStatusProvider(app), dfu), TimeClock(12), commands,
            commands, DeviceRegistry(headset.deviceList, connection, scope), TimeClock(null, 17), NavigationViewModel(Dispatchers.IO), connection,
            categories, useCase, SnackbarManager(), strings, headset.deviceList, policies, analytics,
            SavedStateHandle(mapOf("ARG_DEVICE_UUID" to headset.deviceId.uuid, "ARG_SHOULD_EXPAND_SOFTWARE_UPDATE" to "false")))

        // viewModelScope runs on the main looper, which the test thread turns until the list is there.
        val end = System.currentTimeMillis() + 30_000
        // The loop waits at most 30 seconds. If the list is still empty, first() below throws
        // NoSuchElementException.
        while (viewModel.categories.value.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val general = viewModel.categories.value.first() // the headset's own screens follow as cards
        assertEquals("General" to "General", general.id to general.cardTitle)
        // Each row becomes its id and shown value. A row of any other type maps to null, which
        // makes the comparison fail.
        assertEquals(listOf("0x0810" to "on", "0x0811" to "off"), general.settings.map {
            when (it) {
                is Dropdown -> it.id to it.selectedValue
                is RadioButtons -> it.id to it.radioButtons.single { button -> button.isSelected }.value
                else -> null
            }
        })
        // The view model is never cleared here, so its viewModelScope is cancelled by hand.
        viewModel.viewModelScope.cancel()
        scope.cancel()
        // stopWork suspends, hence runBlocking. The db closes only after the client has stopped.
        runBlocking { headset.client.stopWork() }
        headset.db.close()
    }
}
