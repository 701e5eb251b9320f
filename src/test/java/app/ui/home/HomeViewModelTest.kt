package app.ui.home

import android.app.Application
import android.content.ComponentName
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import app.nav.TopBarController
import javax.inject.Provider
import main.MainNavHost
import main.ViewModelHostActivity
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEventLogger
import app.analytics.DataSharingConsentStore
import app.auth.AuthStateProvider
import app.cloud.ConnectionStore
import app.cloud.repository.CloudApiClient
import app.cloud.repository.CloudRepository
import app.config.SettingPolicyEntries
import app.device.flow.PrefsRepository
import app.devicesettings2.DeviceExecutorManager
import app.devicesettings2.DeviceSettingsLoader
import app.devicesettings2.DeviceSettingsManifest
import app.devicesettings2.HeadsetInDeviceList
import app.devicesettings2.PolicyManager
import app.devicesettings2.SettingsApplier
import app.devicesettings2.SettingsUseCase
import app.devicesettings2.headsetInDeviceList
import app.devicesettings2.iotClientOf
import app.devicesettings2.noiseRules
import app.devicesettings2.rulesCacheHolding
import app.dfu3.DfuController
import app.dfu3.UpdateSource
import app.factory.ConfigHolder
import app.image.LocalizedStrings
import app.multi.FirmwareReader
import app.navigation2.NavRequest
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import app.ota.UpdateMapper
import app.persistence2.PolicyRepository
import com.jalbebex.miriza.polydevicequicksettings.storage.db.QuickSettingsDb
import app.renbevex.RenbeVexInfoProvider
import app.support.LocaleTags
import app.settings2.DeviceLocale
import app.settings2.ResourceHolder as SettingsResources
import app.settings2.SettingsTranslator
import app.support.ResourceHolder
import app.util.AssetReader
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalbebex.miriza.cloud.client.ServerInstance
import com.jalbebex.miriza.domain.dfu.CanProceedWithDfuUseCase
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import com.jalbebex.miriza.nornelin.PIDVersion
import com.jalbebex.miriza.provider.PhoneBatteryStatusProvider
import com.jalbebex.miriza.ui.composeUI.BottomSheetCardState
import com.jalbebex.miriza.ui.screens.home.support.DeviceSupportMapper
import device.TimeClock
import dfu.UpdateComponent
import dfu.UpdateRules
import dfumodel.DfuProgress
import firmware.FirmwareVersion
import device.mapper.DeviceInfoMapper
import devicelist.DeviceRegistry
import devicesettings.mapping.SettingItemMapper
import firmware.update.DfuUpdateTracker
import io.reactivex.rxjava3.core.Single
import k1.DfuCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import notifications.NotificationController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import settings.SettingsUiLoader
import snackbar.SnackbarManager
import tj.QuickSettingsRepository
import ui.state.CaseUpdateState

/**
 * Issue 10, the home: its view model, built as ServiceFactory case 12 builds it, selects the
 * connected headset of the device list, names it, stops searching and lists its case-update card;
 * its software update, asked for with the phone online, opens the headset's settings with the
 * software update section open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class HomeViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val logger = LogDispatcher(emptySet())

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theConnectedHeadsetIsSelectedNamedAndGivenItsCard() = runBlocking {
        val headset = headsetInDeviceList("00:11:22:33:44:E1", emptyMap())
        val navigator = NavigationViewModel(Dispatchers.IO)
        val registry = DeviceRegistry(headset.deviceList, ConnectionStore(app, logger), CoroutineScope(Dispatchers.IO))
        val (home, tracker) = homeOver(headset, registry, navigator)
        val listed = withTimeout(30_000) { registry.devices.first { it.singleOrNull()?.isConnected == true } }.single()

        assertEquals(listed.displayName, withTimeout(30_000) { home.deviceName.first { it != null } })
        assertEquals(false, withTimeout(30_000) { home.startSearchAnimation.first { !it } })
        // The charge-case update offer is asked for the selected headset; it has no case, so its card stays collapsed.
        assertEquals(mapOf(listed.deviceId.uuid to false), withTimeout(30_000) { tracker.stateFlowReadOnly.first { it.isNotEmpty() } })
        assertEquals(listOf(CaseUpdateState(listed.deviceId.uuid, BottomSheetCardState.COLLAPSED, null)),
            withTimeout(30_000) { home.caseUpdateBottomSheetStates.first { it.isNotEmpty() } })

        home.onSoftwareUpdateClicked(listed.deviceId)
        assertEquals(NavRequest.Route("deviceSettings?ARG_SHOULD_EXPAND_SOFTWARE_UPDATE=true&ARG_DEVICE_UUID=${listed.deviceId.uuid}"),
            withTimeout(10_000) { navigator.navEvents.receive() })
        headset.client.stopWork()
        headset.db.close()
    }

    @Test
    fun mainActivitysGraphOpensAtHomeShowingTheConnectedHeadset() = runBlocking {
        val headset = headsetInDeviceList("00:11:22:33:44:E2", emptyMap())
        val navigator = NavigationViewModel(Dispatchers.IO)
        val registry = DeviceRegistry(headset.deviceList, ConnectionStore(app, logger), CoroutineScope(Dispatchers.IO))
        val listed = withTimeout(30_000) { registry.devices.first { it.singleOrNull()?.isConnected == true } }.single()
        ViewModelHostActivity.viewModels[DeviceDetailViewModel::class.java] = Provider { homeOver(headset, registry, navigator).first }
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ViewModelHostActivity::class.java))
        ActivityScenario.launch(ViewModelHostActivity::class.java).onActivity { activity ->
            activity.setContent { MainNavHost(rememberNavController(), TopBarController(navigator)) }
        }

        compose.waitUntil(30_000) { compose.onAllNodesWithText(listed.displayName).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Connected").fetchSemanticsNodes().single()
        ViewModelHostActivity.viewModels.clear()
        headset.client.stopWork()
        headset.db.close()
    }

    /** The home's view model over [registry], with each argument built as the graph builds it. */
    private fun homeOver(headset: HeadsetInDeviceList, registry: DeviceRegistry, navigator: NavigationViewModel): Pair<DeviceDetailViewModel, DfuUpdateTracker> {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val preferences = PreferenceRepository(PrefsRepository(app, Dispatchers.IO, scope), Dispatchers.IO, scope)
        val analytics = AnalyticsEventLogger(FirebaseAnalytics.getInstance(app), MutableStateFlow(CloudEnvironment.PRODUCTION), logger,
            DataSharingConsentStore(preferences, scope), scope)
        val connection = ConnectionStore(app, logger)
        // No update is offered for the headset.
        val updates = object : UpdateSource {
            override fun getUpdateRules(pid: PIDVersion, encrypted: Boolean, currentVersion: FirmwareVersion) = Single.never<UpdateRules>()
            override fun download(component: UpdateComponent) = emptyFlow<DfuProgress>()
        }
        val coordinator = DfuCoordinator(logger, Unit, updates, headset.deviceList, connection, Unit,
            FirmwareReader(headset.client, RenbeVexInfoProvider(headset.client, logger)), Unit, Unit, Dispatchers.Default, scope)
        val dfu = DfuController(logger, coordinator, headset.deviceList, headset.client, analytics, Dispatchers.Default)
        val tracker = DfuUpdateTracker(preferences, registry, dfu, Dispatchers.IO, scope)
        val rulesCache = rulesCacheHolding(headset.jsonLoader, noiseRules)
        val executors = DeviceExecutorManager(logger, headset.client, ConfigHolder(headset.jsonLoader), rulesCache,
            Dispatchers.Default, headset.deviceList, SettingsApplier(rulesCache))
        val definitions = DeviceSettingsLoader(rulesCache, DeviceInfoMapper(4), UpdateMapper(logger, 1), logger)
        val settings = SettingsUseCase(executors, DeviceSettingsManifest(definitions), headset.deviceList, definitions)
        val auth = AuthStateProvider(scope)
        val policies = PolicyManager(logger, headset.deviceList, PolicyRepository(logger, headset.db.settingsDao()),
            CloudRepository(logger, ServerInstance.DEV, CloudApiClient(auth), SettingPolicyEntries()), iotClientOf(app, scope), auth,
            connection, executors, Dispatchers.Default)
        val strings = LocalizedStrings(app)
        val translator = SettingsTranslator(logger, AssetReader(app), Dispatchers.IO, LocaleTags, DeviceLocale())
        val categories = categories.RetrofitClient(SettingsUiLoader(headset.jsonLoader, Dispatchers.IO),
            SettingItemMapper(strings, translator, definitions), translator, SettingsResources(strings))
        val deviceUseCase = client.RetrofitClient(settings, scope, headset.deviceList, analytics)
        val home = DeviceDetailViewModel(tracker, navigator, registry, connection, NotificationController(dfu, navigator),
            DeviceSupportMapper(), analytics, ResourceHolder(strings), QuickSettingsRepository(Room.inMemoryDatabaseBuilder(app, QuickSettingsDb::class.java).build().quickSettingsDao()), categories,
            settings, headset.deviceList, policies, TimeClock(12), registry, SnackbarManager(), deviceUseCase, deviceUseCase,
            TimeClock(12), CanProceedWithDfuUseCase(PhoneBatteryStatusProvider(app), dfu), strings, logger)
        return home to tracker
    }
}
